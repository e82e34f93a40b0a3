/*
 * Storable album entry holding only a name, with database access inherited from LitePalSupport and
 * Java serialization enabled.
 */
package com.cytedex.netradio.model;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * description : 专辑
 */
public class Albums extends LitePalSupport implements Serializable {
    String albumsName;

    public String getAlbumsName() {
        return albumsName;
    }

    public void setAlbumsName(String albumsName) {
        this.albumsName = albumsName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Albums albums = (Albums) o;
        // Two entries match when their names match; nothing else is compared.
        if (albumsName.equals(albums.getAlbumsName())) return true;
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only the name, matching equals, so HashSet and HashMap treat same-named entries
        // as one key.
        return albumsName.hashCode();
    }
}
