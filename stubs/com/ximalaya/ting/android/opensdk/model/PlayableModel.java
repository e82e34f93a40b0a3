// Stand-in for the audio SDK's playable item: what the player holds and reports as its current
// sound (a track, a live radio or a scheduled programme), told apart by getKind().
package com.ximalaya.ting.android.opensdk.model;

public class PlayableModel {
    public static final String KIND_TRACK = "track";
    public static final String KIND_RADIO = "radio";
    public static final String KIND_SCHEDULE = "schedule";

    private final long dataId;
    private final String kind;

    protected PlayableModel(long dataId, String kind) {
        this.dataId = dataId;
        this.kind = kind;
    }

    public long getDataId() {
        return dataId;
    }

    public String getKind() {
        return kind;
    }
}
