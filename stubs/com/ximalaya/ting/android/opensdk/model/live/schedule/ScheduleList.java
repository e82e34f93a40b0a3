// Stand-in for the audio SDK's day of a radio's schedule.
package com.ximalaya.ting.android.opensdk.model.live.schedule;

import java.util.List;

public class ScheduleList {
    private final List<Schedule> mScheduleList;

    public ScheduleList(List<Schedule> scheduleList) {
        this.mScheduleList = scheduleList;
    }

    public List<Schedule> getmScheduleList() {
        return mScheduleList;
    }
}
