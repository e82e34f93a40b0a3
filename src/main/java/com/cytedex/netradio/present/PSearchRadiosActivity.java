/*
 * Presenter for the search activity. It runs two keyword searches through the Ximalaya SDK, one
 * for stations and one for albums. Each sends the query q and a page number. Each result is passed
 * to its own display method along with the page, so the activity can tell a fresh search from a
 * further page. Results reach the activity only while it is attached.
 */
package com.cytedex.netradio.present;

import android.support.annotation.Nullable;
import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.cytedex.netradio.activity.SearchRadiosActivity;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.SearchAlbumList;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;

import java.util.HashMap;
import java.util.Map;

public class PSearchRadiosActivity extends XPresent<SearchRadiosActivity> {
    /**
     * page is final so the callback can return it with the results. For example, page 2 arrives as
     * showSearchedRadios(list, 2).
     */
    public void getSearchedRadios(String word,final int page){
        HashMap<String, String> map =new HashMap<>();
        map.put("q",word);
        map.put("page",String.valueOf(page));
        CommonRequest.getSearchedRadios(map, new IDataCallBack<RadioList>() {
            @Override
            public void onSuccess(@Nullable RadioList radioList) {
                if (getV()!= null){
                    // radioList is Nullable and is passed on without a null check.
                    getV().showSearchedRadios(radioList,page);
                }
            }

            @Override
            public void onError(int i, String s) {
                // Station search failures are logged. The view is not told.
                Log.e("joker", "startSearchDate OnEER: "+s );
            }
        });
    }

    /**
     * Same query shape as the station search, but it returns albums.
     */
    public void getSearchedAlbums(String word, int page){
        Map<String, String> map =new HashMap<>();
        map.put("q", word);
        map.put("page", String.valueOf(page));

        CommonRequest.getSearchedAlbums(map, new IDataCallBack<SearchAlbumList>() {
            @Override
            public void onSuccess(@Nullable SearchAlbumList searchAlbumList) {
                if (getV()!= null){
                    // page is not declared final here, which Java 8 allows because it is never
                    // reassigned.
                    getV().showSearchedAlbums(searchAlbumList,page);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }
}
