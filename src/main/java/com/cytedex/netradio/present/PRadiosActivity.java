/*
 * Presenter for the station list and ranking screens. getRadios turns a source tag into a station
 * type, with a province code for local stations, and requests one page. getRankRadios requests a
 * ranking in one call. Each result goes to the activity together with the caller's page number, so
 * the activity can tell a first page from later ones.
 */
package com.cytedex.netradio.present;

import android.support.annotation.Nullable;
import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.cytedex.netradio.activity.RadiosActivity;
import com.cytedex.netradio.constant.Constants;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;

import java.util.HashMap;
import java.util.Map;

public class PRadiosActivity extends XPresent<RadiosActivity> {
    public void getRadios(String source,final int page,String provinceCode){
        Map<String,String> map =new HashMap<>();
        // The source tag picks the query. homepage_country and homepage_net send their type and
        // page, and homepage_local also sends provinceCode. Any other tag leaves the map empty, so
        // the request goes out with no parameters.
        if (source.equals("homepage_country")){
            map.put( "radio_type",Constants.RADIOTYPE_COUNTRY);
            map.put( "page",String.valueOf(page));
        }else {
            if (source.equals("homepage_net")){
                map.put( "radio_type",Constants.RADIOTYPE_NET);
                map.put( "page",String.valueOf(page));
            }else {
                if (source.equals("homepage_local")){
                    map.put( "radio_type",Constants.RADIOTYPE_PROVINCE);
                    // provinceCode is read only on the homepage_local branch and ignored
                    // otherwise.
                    map.put( "province_code",provinceCode);
                    map.put( "page",String.valueOf(page));
                }
            }
        }
        CommonRequest.getRadios(map, new IDataCallBack<RadioList>() {
            @Override
            public void onSuccess(@Nullable RadioList radioList) {
                // Both the view and the list must be present. A null list is dropped here, so
                // showRadios never sees null from this method.
                if (getV()!=null && radioList != null){
                    getV().showRadios(radioList,page);
                }
            }

            @Override
            public void onError(int i, String s) {
                Log.e("joker", "getRadios ERR :" +s );
            }
        });
    }

    /**
     * page is not sent to the SDK. It is only echoed back to the view with the result.
     */
    public void getRankRadios(final int page){
        Map<String,String> map =new HashMap<>();
        // Asks for 199 ranked stations at once, passed as a string.
        map.put("radio_count","199");
        CommonRequest.getRankRadios(map, new IDataCallBack<RadioList>() {
            @Override
            public void onSuccess(@Nullable RadioList radioList) {
                // Returns early when the list is null or empty, so the view gets nothing for an
                // empty ranking.
                if (radioList == null || radioList.getRadios().size()== 0) return;
                if (getV()!= null){
                    getV().showRankRadios(radioList,page);
                }
            }

            @Override
            public void onError(int i, String s) {
                // Failures reach only the log, and the view is not told.
                Log.e("joker", "getRankingRadios ERR :" +s );
            }
        });
    }
}
