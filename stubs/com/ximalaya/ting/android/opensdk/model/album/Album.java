// Stand-in for the audio SDK's album (an audio book, a series of talks ...).
package com.ximalaya.ting.android.opensdk.model.album;

/**
 * Both cover getters return one URL here; the SDK's album keeps its large and middle covers apart.
 */
public class Album {
    private final long id;
    private final String albumTitle;
    private final String albumIntro;
    private final long playCount;
    private final long includeTrackCount;
    private final String coverUrl;

    public Album(long id, String albumTitle, String albumIntro, long playCount, long includeTrackCount, String coverUrl) {
        this.id = id;
        this.albumTitle = albumTitle;
        this.albumIntro = albumIntro;
        this.playCount = playCount;
        this.includeTrackCount = includeTrackCount;
        this.coverUrl = coverUrl;
    }

    public long getId() {
        return id;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getAlbumIntro() {
        return albumIntro;
    }

    public long getPlayCount() {
        return playCount;
    }

    public long getIncludeTrackCount() {
        return includeTrackCount;
    }

    public String getCoverUrlLarge() {
        return coverUrl;
    }

    public String getCoverUrlMiddle() {
        return coverUrl;
    }
}
