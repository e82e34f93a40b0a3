package com.cytedex.netradio.rxbus;

/**
 * Bus event telling the floating mini player what plays: the title and cover url it shows, and
 * isRadio (0 a live radio, 1 an album track), which it hands back to PlayingActivity on a tap.
 */
public class PlayDetailsEvent {
    private String title;
    private String url;
    private int isRadio;

    public PlayDetailsEvent(String title, String url, int isRadio) {
        this.title = title;
        this.url = url;
        this.isRadio = isRadio;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getIsRadio() {
        return isRadio;
    }
}
