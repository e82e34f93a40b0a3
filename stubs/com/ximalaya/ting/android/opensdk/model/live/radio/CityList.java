// Stand-in for the audio SDK's list of a province's cities.
package com.ximalaya.ting.android.opensdk.model.live.radio;

import java.util.List;

public class CityList {
    private final List<City> cities;

    public CityList(List<City> cities) {
        this.cities = cities;
    }

    public List<City> getCities() {
        return cities;
    }
}
