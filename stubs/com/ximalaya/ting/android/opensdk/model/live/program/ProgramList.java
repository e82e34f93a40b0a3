// Stand-in for the audio SDK's list of a radio's programmes.
package com.ximalaya.ting.android.opensdk.model.live.program;

import java.util.List;

public class ProgramList {
    private final List<Program> programList;

    public ProgramList(List<Program> programList) {
        this.programList = programList;
    }

    public List<Program> getProgramList() {
        return programList;
    }
}
