// Stand-in for the audio SDK's track (one episode of an album). orderNum is the track's place,
// from 0, in the order the tracks were asked for; duration is in seconds, createdAt in ms.
package com.ximalaya.ting.android.opensdk.model.track;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;

public class Track extends PlayableModel {
    private final String trackTitle;
    private final int orderNum;
    private final long playCount;
    private final long createdAt;
    private final int duration;
    private final String coverUrl;

    public Track(long id, String trackTitle, int orderNum, long playCount, long createdAt, int duration, String coverUrl) {
        super(id, KIND_TRACK);
        this.trackTitle = trackTitle;
        this.orderNum = orderNum;
        this.playCount = playCount;
        this.createdAt = createdAt;
        this.duration = duration;
        this.coverUrl = coverUrl;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public long getPlayCount() {
        return playCount;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getDuration() {
        return duration;
    }

    public String getCoverUrlLarge() {
        return coverUrl;
    }

    public String getCoverUrlMiddle() {
        return coverUrl;
    }

    /** The stand-in serves no audio, so there is nothing to download. */
    public String getDownloadUrl() {
        return null;
    }
}
