package com.cytedex.netradio.utils;

import android.content.Context;

import com.cytedex.netradio.model.Albums;
import com.cytedex.netradio.model.Radios;

import org.litepal.LitePal;

/**
 * Likes of albums and radios, kept by name in LitePal (the Albums and Radios tables). A like or
 * unlike confirms itself to the user with a short toast; the caller posts LikePostEvent.
 */
public class LikeManager {

    public static void likeAlbums(String name, Context context) {
        if (!isLikeAlbums(name)) {
            Albums albums = new Albums();
            albums.setAlbumsName(name);
            albums.save();
        }
        ToastUtils.showShort("已收藏");
    }

    public static void disLikeAlbums(String name, Context context) {
        LitePal.deleteAll(Albums.class, "albumsName = ?", name);
        ToastUtils.showShort("已取消收藏");
    }

    /**
     * Albums compare by name, so a new Albums with the name is found among the stored rows.
     */
    public static boolean isLikeAlbums(String name) {
        Albums albums = new Albums();
        albums.setAlbumsName(name);
        return name != null && LitePal.findAll(Albums.class).contains(albums);
    }

    public static void likeRadios(String name, Context context) {
        if (!isLikeRadios(name)) {
            Radios radios = new Radios();
            radios.setRadioName(name);
            radios.save();
        }
        ToastUtils.showShort("已收藏");
    }

    public static void disLikeRadios(String name, Context context) {
        LitePal.deleteAll(Radios.class, "radioName = ?", name);
        ToastUtils.showShort("已取消收藏");
    }

    public static boolean isLikeRadios(String name) {
        Radios radios = new Radios();
        radios.setRadioName(name);
        return name != null && LitePal.findAll(Radios.class).contains(radios);
    }
}
