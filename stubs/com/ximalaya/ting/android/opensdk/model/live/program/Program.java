// Stand-in for the audio SDK's radio programme.
package com.ximalaya.ting.android.opensdk.model.live.program;

public class Program {
    private final String programName;

    public Program(String programName) {
        this.programName = programName;
    }

    public String getProgramName() {
        return programName;
    }
}
