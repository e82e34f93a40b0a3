// Stand-in for the audio SDK's page of radios: the radios of one page and the true page count.
package com.ximalaya.ting.android.opensdk.model.live.radio;

import java.util.List;

public class RadioList {
    private final List<Radio> radios;
    private final int totalPage;

    public RadioList(List<Radio> radios, int totalPage) {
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
