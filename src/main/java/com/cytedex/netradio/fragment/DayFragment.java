/*
 * Shows the broadcast schedule of one radio station for one day. Its creator sets radioId and day
 * before it loads. initData takes today's weekday in the GMT+8 zone, picks yesterday, today or
 * tomorrow from day, and asks the PDayFragment presenter for that weekday's schedule.
 * showSchedules puts a ScheduleList into the adapter and the list, and a play click in the list
 * closes the hosting activity.
 */
package com.cytedex.netradio.fragment;

import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XLazyFragment;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.cytedex.netradio.R;
import com.cytedex.netradio.adapter.PlaytableAdapter;
import com.cytedex.netradio.present.PDayFragment;
import com.ximalaya.ting.android.opensdk.model.live.schedule.ScheduleList;

import java.util.Calendar;
import java.util.TimeZone;

public class DayFragment extends XLazyFragment<PDayFragment> implements PlaytableAdapter.onPlayClickListener {
    @BindView(R.id.table_rec)
    XRecyclerView tableRec;

    String program;
    /**
     * 0 means yesterday, 1 means today, and any other value means tomorrow, as chosen in initData.
     */
    int day;
    int radioId;

    PlaytableAdapter playtableAdapter;

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getRadioId() {
        return radioId;
    }

    public void setRadioId(int radioId) {
        this.radioId = radioId;
    }

    @Override
    public boolean useFloat() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_day;
    }

    public void showSchedules(ScheduleList scheduleList) {
        playtableAdapter.setOnPlayClickListener(this);
        // The adapter receives the day offset as well as the rows.
        playtableAdapter.setDay(getDay());
        playtableAdapter.setData(scheduleList.getmScheduleList());
        tableRec.verticalLayoutManager(getActivity());
        tableRec.setAdapter(playtableAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initAdapter();
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // A fixed zone makes the weekday independent of the device's zone setting.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // DAY_OF_WEEK counts Sunday as 1, so this gives Sunday=0 through Saturday=6. Setting the
        // first day of week to Monday does not change that numbering. Example: Wednesday is 4, so
        // weekday becomes 3.
        int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        // Example: on Sunday weekday is 0, so weekday-1 is negative and the wrap gives 6, which is
        // Saturday.
        if (getDay() == 0) {
            if ((weekday - 1) >= 0) {
                getP().getSchedules(this.getRadioId(), (weekday - 1));
            } else {
                getP().getSchedules(this.getRadioId(), 6);
            }
        } else if (getDay() == 1) {
            getP().getSchedules(this.getRadioId(), weekday);
        } else {
            // Example: on Saturday weekday is 6, so (6+1)%7 gives 0, which is Sunday.
            getP().getSchedules(this.getRadioId(), (weekday + 1) % 7);
        }
    }

    private void initAdapter() {
        // Built once per fragment instance and reused if the view is recreated.
        if (playtableAdapter == null) {
            Log.e("joker", "12345");
            playtableAdapter = new PlaytableAdapter(getActivity());
        }
    }

    @Override
    public PDayFragment newP() {
        return new PDayFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPlayClick() {
        getActivity().finish();
    }
}
