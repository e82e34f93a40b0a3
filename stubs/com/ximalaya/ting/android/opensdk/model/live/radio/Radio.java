// Stand-in for the audio SDK's live radio station, as the catalogue server answers it: the
// programme name is the one on air when the request was answered.
package com.ximalaya.ting.android.opensdk.model.live.radio;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;

public class Radio extends PlayableModel {
    private final String radioName;
    private final String programName;
    private final long radioPlayCount;
    private final String coverUrl;

    public Radio(long id, String radioName, String programName, long radioPlayCount, String coverUrl) {
        super(id, KIND_RADIO);
        this.radioName = radioName;
        this.programName = programName;
        this.radioPlayCount = radioPlayCount;
        this.coverUrl = coverUrl;
    }

    public String getRadioName() {
        return radioName;
    }

    public String getProgramName() {
        return programName;
    }

    public long getRadioPlayCount() {
        return radioPlayCount;
    }

    public String getCoverUrlLarge() {
        return coverUrl;
    }
}
