// Stand-in for the audio SDK's list of radio categories.
package com.ximalaya.ting.android.opensdk.model.live.radio;

import java.util.List;

public class RadioCategoryList {
    private final List<RadioCategory> radioCategories;

    public RadioCategoryList(List<RadioCategory> radioCategories) {
        this.radioCategories = radioCategories;
    }

    public List<RadioCategory> getRadioCategories() {
        return radioCategories;
    }
}
