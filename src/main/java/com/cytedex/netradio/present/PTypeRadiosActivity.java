/*
 * Fetches radio data for TypeRadiosActivity through the Ximalaya SDK's CommonRequest: first the
 * category list, then pages of radios for a chosen category. Each request is asynchronous and its
 * result comes back in an IDataCallBack, which passes it to the attached view. Failures are only
 * logged under the tag joker, and the view receives no call for them.
 */
package com.cytedex.netradio.present;

import android.support.annotation.Nullable;
import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.cytedex.netradio.activity.TypeRadiosActivity;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioCategoryList;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioListByCategory;

import java.util.HashMap;
import java.util.Map;

public class PTypeRadiosActivity extends XPresent<TypeRadiosActivity> {
    /**
     * Loads every radio category; the view builds its category strip from the answer.
     */
    public void getRadioCategory(){
        Map<String, String> map =new HashMap<>();
        CommonRequest.getRadioCategory(map, new IDataCallBack<RadioCategoryList>() {
            @Override
            public void onSuccess(@Nullable RadioCategoryList radioCategoryList) {
                // The view can be gone by the time the answer arrives, so a detached presenter
                // drops the result instead of calling into it.
                if (getV()!= null){
                    getV().showRadioCategory(radioCategoryList);
                }
            }

            @Override
            public void onError(int i, String s) {
                Log.e("joker", "getRadioCategory onError：" + s);
            }
        });
    }

    /**
     * Loads one page of a category's radios; the page is handed back so the view can replace or
     * append.
     */
    public void getRadiosByCategory(String code, final int page){
        Map<String, String> map =new HashMap<>();
        map.put("radio_category_id", code);
        // The parameter map holds only strings, so the page is converted. The page parameter is
        // final so the callback can return that same number with the result.
        map.put("page", String.valueOf(page));
        CommonRequest.getRadiosByCategory(map, new IDataCallBack<RadioListByCategory>() {
            @Override
            public void onSuccess(@Nullable RadioListByCategory radioListByCategory) {
                if (getV()!= null){
                    getV().showRadiosByCategory(radioListByCategory, page);
                }
            }

            @Override
            public void onError(int i, String s) {
                Log.e("joker", "getRadiosByCategory onError：" + s);
            }
        });
    }
}
