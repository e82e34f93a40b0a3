/*
 * Presenter for a station's day view that queries the Ximalaya SDK. getSchedules sends the station
 * id and a weekday and passes the returned schedule list to the fragment. getProgram sends a
 * request keyed by the station id alone. Both requests are asynchronous, and results reach the
 * fragment only while it is attached.
 */
package com.cytedex.netradio.present;

import android.support.annotation.Nullable;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.cytedex.netradio.fragment.DayFragment;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.program.ProgramList;
import com.ximalaya.ting.android.opensdk.model.live.schedule.ScheduleList;

import java.util.HashMap;
import java.util.Map;

public class PDayFragment extends XPresent<DayFragment> {
    /**
     * Both numbers are sent to the SDK as decimal strings under radio_id and weekday.
     */
    public void getSchedules(int radioId, int weekday){
        Map<String, String> map =new HashMap<>();
        map.put("radio_id", String.valueOf(radioId));
        map.put("weekday", String.valueOf(weekday));

        CommonRequest.getSchedules(map, new IDataCallBack<ScheduleList>() {
            @Override
            public void onSuccess(@Nullable ScheduleList scheduleList) {
                // The check drops the result when the fragment is no longer attached. scheduleList
                // is Nullable, so showSchedules must accept null.
                if (getV()!= null){
                    getV().showSchedules(scheduleList);
                }
            }

            // On failure the fragment is not notified and keeps its current schedule.
            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Requests program data for the station identified by radioId.
     */
    public void getProgram(int radioId){
        Map<String, String> map =new HashMap<>();
        map.put("radio_id", String.valueOf(radioId));
        CommonRequest.getProgram(map, new IDataCallBack<ProgramList>() {
            @Override
            public void onSuccess(@Nullable ProgramList programList) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }
}
