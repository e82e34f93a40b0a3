// Stand-in for the audio SDK's schedule entry: one programme of a radio's day, from its start to
// its end time ("HH:mm"; the day's last programme ends at "23:59").
package com.ximalaya.ting.android.opensdk.model.live.schedule;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.live.program.Program;

public class Schedule extends PlayableModel {
    private final String startTime;
    private final String endTime;
    private final Program relatedProgram;
    private final long radioId;
    private final String radioName;

    public Schedule(long id, String startTime, String endTime, Program relatedProgram, long radioId, String radioName) {
        super(id, KIND_SCHEDULE);
        this.startTime = startTime;
        this.endTime = endTime;
        this.relatedProgram = relatedProgram;
        this.radioId = radioId;
        this.radioName = radioName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Program getRelatedProgram() {
        return relatedProgram;
    }

    public long getRadioId() {
        return radioId;
    }

    public String getRadioName() {
        return radioName;
    }
}
