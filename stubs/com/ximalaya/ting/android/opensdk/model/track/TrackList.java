// Stand-in for the audio SDK's page of an album's tracks, with the album's title, intro and cover,
// the album's track count and the true page count.
package com.ximalaya.ting.android.opensdk.model.track;

import java.util.List;

public class TrackList {
    private final String albumTitle;
    private final String albumIntro;
    private final String coverUrl;
    private final List<Track> tracks;
    private final int totalCount;
    private final int totalPage;

    public TrackList(String albumTitle, String albumIntro, String coverUrl, List<Track> tracks, int totalCount, int totalPage) {
        this.albumTitle = albumTitle;
        this.albumIntro = albumIntro;
        this.coverUrl = coverUrl;
        this.tracks = tracks;
        this.totalCount = totalCount;
        this.totalPage = totalPage;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getAlbumIntro() {
        return albumIntro;
    }

    public String getCoverUrlMiddle() {
        return coverUrl;
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
