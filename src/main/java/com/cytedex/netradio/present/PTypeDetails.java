/*
 * Presenter for a category's type fragment. It asks the Ximalaya SDK for one page of albums under
 * a category id and tag name, then hands the list and page number to the fragment.
 */
package com.cytedex.netradio.present;

import android.support.annotation.Nullable;
import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.cytedex.netradio.fragment.TypeFragment;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;

import java.util.HashMap;
import java.util.Map;

public class PTypeDetails extends XPresent<TypeFragment> {
    /**
     * calc_dimension is fixed at 3 for every request.
     */
    public void getAlbumList(String categoryId, String tagName, final int page){
        Map<String, String> map =new HashMap<>();
        // Category and tag together narrow the album list. The tag name goes as the caller gives
        // it.
        map.put("category_id", categoryId);
        map.put("tag_name", tagName);
        map.put("calc_dimension", "3");
        // page travels as a decimal string and also comes back with the result.
        map.put("page", String.valueOf(page));
        CommonRequest.getAlbumList(map, new IDataCallBack<AlbumList>() {

            @Override
            public void onSuccess(@Nullable AlbumList albumList) {
                if (getV()!= null){
                    // The result is dropped if the fragment has detached. albumList may be null.
                    getV().showAlbumList(albumList,page);
                }
            }

            @Override
            public void onError(int i, String s) {
                // Only the error message is logged, without the error code.
                Log.e("joker", s);
            }
        });
    }
}
