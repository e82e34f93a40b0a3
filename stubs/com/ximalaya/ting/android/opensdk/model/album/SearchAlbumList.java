// Stand-in for the audio SDK's page of albums found by a search and the true page count.
package com.ximalaya.ting.android.opensdk.model.album;

import java.util.List;

public class SearchAlbumList {
    private final List<Album> albums;
    private final int totalPage;

    public SearchAlbumList(List<Album> albums, int totalPage) {
        this.albums = albums;
        this.totalPage = totalPage;
    }

    public List<Album> getAlbums() {
        return albums;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
