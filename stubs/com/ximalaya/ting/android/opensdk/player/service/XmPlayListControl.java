// Stand-in for the audio SDK's play-list control: only its play modes are used. In
// PLAY_MODEL_LIST next and previous stop at the ends of the list; PLAY_MODEL_LIST_LOOP wraps round.
package com.ximalaya.ting.android.opensdk.player.service;

public class XmPlayListControl {
    public enum PlayMode {
        PLAY_MODEL_LIST,
        PLAY_MODEL_LIST_LOOP
    }
}
