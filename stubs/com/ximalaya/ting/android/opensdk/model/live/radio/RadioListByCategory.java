// Stand-in for the audio SDK's page of one radio category's radios and the true page count.
package com.ximalaya.ting.android.opensdk.model.live.radio;

import java.util.List;

public class RadioListByCategory {
    private final List<Radio> radios;
    private final int totalPage;

    public RadioListByCategory(List<Radio> radios, int totalPage) {
        this.radios = radios;
        this.totalPage = totalPage;
    }

    public List<Radio> getRadios() {
        return radios;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
