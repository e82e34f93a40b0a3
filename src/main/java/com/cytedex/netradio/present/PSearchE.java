/*
 * Presenter for the epidemic fragment. It runs a keyword album search, one page at a time, through
 * the Ximalaya SDK and hands the result to the fragment.
 */
package com.cytedex.netradio.present;

import android.support.annotation.Nullable;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.cytedex.netradio.fragment.EpidemicFragment;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.SearchAlbumList;

import java.util.HashMap;
import java.util.Map;

public class PSearchE extends XPresent<EpidemicFragment> {
    public void getSearchedAlbums(String word, int page){//疫情资讯搜索
        Map<String, String> map =new HashMap<>();
        map.put("q", word);
        // page is sent as a decimal string alongside the query q.
        map.put("page", String.valueOf(page));

        CommonRequest.getSearchedAlbums(map, new IDataCallBack<SearchAlbumList>() {
            @Override
            public void onSuccess(@Nullable SearchAlbumList searchAlbumList) {
                if (getV()!= null){
                    // Unlike the album search in PSearchRadiosActivity, the page number is not
                    // handed to the view. The fragment cannot tell which page a result belongs to.
                    // The list may be null.
                    getV().showData(searchAlbumList);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }
}
