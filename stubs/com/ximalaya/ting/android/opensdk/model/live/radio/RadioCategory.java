// Stand-in for the audio SDK's radio category (music, news, traffic ...).
package com.ximalaya.ting.android.opensdk.model.live.radio;

public class RadioCategory {
    private final long id;
    private final String radioCategoryName;

    public RadioCategory(long id, String radioCategoryName) {
        this.id = id;
        this.radioCategoryName = radioCategoryName;
    }

    public long getId() {
        return id;
    }

    public String getRadioCategoryName() {
        return radioCategoryName;
    }
}
