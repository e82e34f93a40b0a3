/*
 * Presenter that fetches a longer guessed-like album list for the more-albums activity. It asks
 * the Ximalaya SDK for twenty albums and forwards the reply to the activity when it arrives, if
 * the activity is still attached.
 */
package com.cytedex.netradio.present;

import android.support.annotation.Nullable;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.cytedex.netradio.activity.MoreAlbumActivity;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.GussLikeAlbumList;

import java.util.HashMap;
import java.util.Map;

public class PMoreAlbum extends XPresent<MoreAlbumActivity> {
    public void getGuessLikeAlbums(){
        Map<String, String> map =new HashMap<>();
        // Twenty albums, against the six the listen screen asks for.
        map.put("like_count", "20");

        CommonRequest.getGuessLikeAlbum(map, new IDataCallBack<GussLikeAlbumList>() {
            @Override
            public void onSuccess(@Nullable GussLikeAlbumList gussLikeAlbumList) {
                if (getV()!= null){
                    // The list may be null, and it is passed on without a page number.
                    getV().showGuessLikeAlbum(gussLikeAlbumList);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }
}
