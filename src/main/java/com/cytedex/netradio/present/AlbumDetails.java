/*
 * Presenter that fetches one page of an album's tracks through the Ximalaya open SDK and hands
 * that page to the album-details activity.
 */
package com.cytedex.netradio.present;

import android.support.annotation.Nullable;
import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.cytedex.netradio.activity.AlbumDetailsActivity;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import java.util.HashMap;
import java.util.Map;

public class AlbumDetails extends XPresent<AlbumDetailsActivity> {
    /**
     * Sends album_id, sort and page as string parameters. The request is asynchronous, so this
     * method returns at once and the result arrives later in the callback.
     */
    public void getBatch(String albumId, final int page, String sort) {
        Map<String, String> map = new HashMap<>();
        map.put("album_id", albumId);
        map.put("sort", sort);
        map.put("page", String.valueOf(page));
        CommonRequest.getTracks(map, new IDataCallBack<TrackList>() {
            @Override
            public void onSuccess(@Nullable TrackList trackList) {
                if (getV()!= null){
                    // page is final so the callback can hand it back, letting the view know which
                    // page this track list fills. trackList may be null.
                    getV().showBatch(trackList,page);
                }
            }

            @Override
            public void onError(int i, String s) {
                // Failures are only logged, so the view keeps whatever it showed before.
                Log.e("joker", "ERR 专辑浏览"+s );
            }
        });
    }
}
