/*
 * Drives the player through the buttons of the notification that playing an album track puts up,
 * and checks the player after each press. shown reads every posted notification from Robolectric's
 * NotificationManager shadow. press searches the first of them for a button by title, fires its
 * PendingIntent and then idles, so the work that the intent starts is done before the test reads
 * the player.
 */
package com.cytedex.netradio;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import com.ximalaya.ting.android.opensdk.model.track.Track;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The player notification's buttons, which App wires to MyPlayerReceiver. */
public class NotificationTest extends AppTest {
    private static List<Notification> shown() {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Presses the shown notification's button of that title. */
    static void press(String title) throws PendingIntent.CanceledException {
        // Only the first notification is searched, and the test checks that exactly one is shown.
        for (Notification.Action action : shown().get(0).actions) {
            if (title.contentEquals(action.title)) {
                action.actionIntent.send();
                idle();
                return;
            }
        }
        // Reaching here means no button title matched, so a renamed button fails the test instead
        // of the press being skipped.
        throw new AssertionError("no button " + title);
    }

    private static String playing() {
        // The current sound is cast to Track, so this only works after an album track was played,
        // not a radio.
        return ((Track) App.mPlayerManager.getCurrSound()).getTrackTitle();
    }

    @Test
    public void notificationButtonsControlThePlayer() throws Exception {
        // Track index 1 is the second episode, which leaves a previous track for 上一首 to reach.
        PlayingTest.playAlbumTrack(1);
        assertEquals("九天剑主 第2集", playing());
        assertEquals(1, shown().size());

        press("上一首");
        assertEquals("九天剑主 第1集", playing());
        // Two presses from 第1集 land on 第3集.
        press("下一首");
        press("下一首");
        assertEquals("九天剑主 第3集", playing());
        press("播放暂停");
        assertFalse(App.mPlayerManager.isPlaying());
        press("播放暂停");
        assertTrue(App.mPlayerManager.isPlaying());
        // 关闭 both pauses the player and removes the notification, so none is left.
        press("关闭");
        assertFalse(App.mPlayerManager.isPlaying());
        assertEquals(0, shown().size());
    }
}
