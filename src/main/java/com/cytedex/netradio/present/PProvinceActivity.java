/*
 * Presenter that requests one page of a province's radio stations from the Ximalaya SDK. It sends
 * the province radio type constant together with the province code and the page number. Errors are
 * logged.
 */
package com.cytedex.netradio.present;

import android.support.annotation.Nullable;
import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.cytedex.netradio.activity.ProvinceActivity;
import com.cytedex.netradio.constant.Constants;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;

import java.util.HashMap;
import java.util.Map;

public class PProvinceActivity extends XPresent<ProvinceActivity> {
    public void getRadios(String provinceCode, int page){
        Map<String, String> map =new HashMap<>();
        // Marks the query as province stations, so province_code selects which province.
        map.put("radio_type", Constants.RADIOTYPE_PROVINCE);
        map.put("province_code", provinceCode);
        // page is sent as a decimal string.
        map.put("page", String.valueOf(page));

        CommonRequest.getRadios(map, new IDataCallBack<RadioList>() {
            @Override
            public void onSuccess(@Nullable RadioList radioList) {
            }

            @Override
            public void onError(int i, String s) {
                // Failures reach only the log.
                Log.e("joker", "getRadios ERR :" +s );
            }
        });
    }
}
