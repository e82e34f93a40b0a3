// Stand-in for the audio SDK's city of a province, named by its city code.
package com.ximalaya.ting.android.opensdk.model.live.radio;

public class City {
    private final int cityCode;
    private final String cityName;

    public City(int cityCode, String cityName) {
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    public int getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }
}
