/*
 * Presenter for the playing screen. It searches stations by keyword through the Ximalaya SDK and
 * shows the matching list on the activity, or logs the error message when the search fails.
 */
package com.cytedex.netradio.present;

import android.support.annotation.Nullable;
import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.cytedex.netradio.activity.PlayingActivity;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;

import java.util.HashMap;

public class PPlayAct extends XPresent<PlayingActivity> {
    public void postRadio(String word){
        HashMap<String, String> map =new HashMap<>();
        // Only the query q is sent. With no page parameter, paging is left to the SDK's default.
        map.put("q",word);
        CommonRequest.getSearchedRadios(map, new IDataCallBack<RadioList>() {
            @Override
            public void onSuccess(@Nullable RadioList radioList) {
                if (getV()!= null){
                    // The result is dropped if the activity has detached. radioList may be null.
                    getV().showRadio(radioList);
                }
            }

            @Override
            public void onError(int i, String s) {
                Log.e("joker", "startSearchDate OnEER: "+s );
            }
        });
    }
}
