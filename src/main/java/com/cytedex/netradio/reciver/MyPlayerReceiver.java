/*
 * Maps the four notification actions onto the shared XmPlayerManager instance: stop, a play/pause
 * toggle decided by isPlaying, and next or previous. After next or previous, the track the manager
 * reports as current is posted through PlayingActivity.postTrack. An intent with no action, or
 * with any other action, does nothing.
 */
package com.cytedex.netradio.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cytedex.netradio.activity.PlayingActivity;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

/**
 * Handles the player notification's buttons, whose PendingIntents App wires: close stops playing,
 * pause/start toggles, and next and previous move through the play list and tell the floating
 * player of the new track.
 */
public class MyPlayerReceiver extends BroadcastReceiver {
    public static final String ACTION_CLOSE = "com.cytedex.netradio.Action_Close";
    public static final String ACTION_PAUSE_START = "com.cytedex.netradio.Action_PAUSE_START";
    public static final String ACTION_PLAY_NEXT = "com.cytedex.netradio.ACTION_CONTROL_PLAY_NEXT";
    public static final String ACTION_PLAY_PRE = "com.cytedex.netradio.ACTION_CONTROL_PLAY_PRE";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A broadcast without an action cannot match a case, and a switch on a null String would
        // throw a NullPointerException.
        if (action == null) {
            return;
        }
        XmPlayerManager playerManager = XmPlayerManager.getInstance(context);
        switch (action) {
            case ACTION_CLOSE:
                playerManager.stop();
                break;
            case ACTION_PAUSE_START:
                if (playerManager.isPlaying()) {
                    playerManager.pause();
                } else {
                    playerManager.play();
                }
                break;
            case ACTION_PLAY_NEXT:
                playerManager.playNext();
                // The current sound is read only after playNext has been called, so the posted
                // track is the one the manager reports after the move.
                PlayingActivity.postTrack(playerManager.getCurrSound());
                break;
            case ACTION_PLAY_PRE:
                playerManager.playPre();
                PlayingActivity.postTrack(playerManager.getCurrSound());
                break;
        }
    }
}
