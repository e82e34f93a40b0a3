/*
 * Checks the floating mini player kept in App's fields playerLayout, playerTitleTxt and deleteImg.
 * Each test grants the overlay permission and starts MainActivity. It then plays something from
 * the home list or an album. Finally it reads the player's visibility and title as screens open,
 * tracks change, the close button is pressed or the home screen is swiped.
 */
package com.cytedex.netradio;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.cytedex.netradio.activity.AlbumDetailsActivity;
import com.cytedex.netradio.activity.MainActivity;
import com.cytedex.netradio.activity.PlayingActivity;
import com.cytedex.netradio.activity.RadiosActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The floating mini player App builds once MainActivity finds the overlay permission held. */
public class FloatPlayerTest extends AppTest {
    private MainActivity startWithOverlay() {
        // Set before start, because the player is built when MainActivity finds the permission
        // held.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = start(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        layout(main);
        return main;
    }

    private static void playFirstHomeRadio(MainActivity main) {
        // Clicks the first home local row's click_item_layout, which starts that radio and asks
        // for the player screen.
        click(row((RecyclerView) main.findViewById(R.id.home_localmore_clerView), 0).findViewById(R.id.click_item_layout));
    }

    /** Opens the country radios, a screen that uses the mini player. */
    private static Activity openRadios(Activity from) {
        RadiosActivity.launch(from, "homepage_country", "");
        return next(from);
    }

    /**
     * A two-event drag at x = 500 sent straight to the activity: DOWN at fromY, then UP 100 ms
     * later at toY. idle() then runs whatever the gesture queued.
     */
    private static void swipe(MainActivity main, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, fromY, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 500, toY, 0));
        idle();
    }

    @Test
    public void miniPlayerShowsWhatPlaysAndOpensThePlayer() {
        MainActivity main = startWithOverlay();
        // Built, but hidden on the home screen.
        assertEquals(View.GONE, app.playerLayout.getVisibility());
        playFirstHomeRadio(main);
        next(main);
        assertEquals("北京新闻广播", app.playerTitleTxt.getText().toString());

        // The home screen keeps the player hidden, while a radios screen shows it.
        openRadios(main);
        assertEquals(View.VISIBLE, app.playerLayout.getVisibility());
        click(app.playerLayout);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayingActivity.class.getName(), open.getComponent().getClassName());
        // The test expects isRadio 0 for this home radio; the -1 default makes a missing extra
        // fail.
        assertEquals(0, open.getIntExtra("isRadio", -1));
        PlayingActivity playing = start(PlayingActivity.class, open);
        assertEquals("北京新闻广播", ((TextView) playing.findViewById(R.id.play_act_title)).getText().toString());
    }

    @Test
    public void miniPlayerFollowsTheTrackTheAppSwitchesTo() throws Exception {
        startWithOverlay();
        // playAlbumTrack(1) starts the album's second track, shown as episode 2, and each step
        // below moves the title. Next gives 3, and the notification's previous action goes back to
        // 2. Picking position 4 in the album list gives 5.
        PlayingActivity playing = PlayingTest.playAlbumTrack(1);
        assertEquals("九天剑主 第2集", app.playerTitleTxt.getText().toString());
        click(playing.findViewById(R.id.right_radios));
        assertEquals("九天剑主 第3集", app.playerTitleTxt.getText().toString());
        NotificationTest.press("上一首");
        assertEquals("九天剑主 第2集", app.playerTitleTxt.getText().toString());
        click(playing.findViewById(R.id.play_table_join));
        PlayingTest.tapTrack((AlbumDetailsActivity) next(playing), 4);
        // The title is checked only after returning to the player screen.
        PlayingTest.backTo(playing);
        assertEquals("九天剑主 第5集", app.playerTitleTxt.getText().toString());
    }

    @Test
    public void closedMiniPlayerStaysHiddenOnLaterScreens() {
        MainActivity main = startWithOverlay();
        openRadios(main);
        assertEquals(View.VISIBLE, app.playerLayout.getVisibility());
        click(app.deleteImg);
        assertEquals(View.GONE, app.playerLayout.getVisibility());
        // The close is held in the static XActivity.isDeleted, so the radios screen opened next
        // keeps the player hidden.
        assertTrue(XActivity.isDeleted);
        openRadios(main);
        assertEquals(View.GONE, app.playerLayout.getVisibility());
    }

    @Test
    public void homeSwipesHideAndShowItOnlyWhilePlaying() {
        MainActivity main = startWithOverlay();
        // A downward drag (600 to 1200) before anything plays leaves it hidden.
        swipe(main, 600, 1200);
        assertEquals(View.GONE, app.playerLayout.getVisibility());
        playFirstHomeRadio(main);
        // Once a radio plays, the same 600-pixel downward drag shows it and the upward one hides
        // it. A 10-pixel drag (600 to 610) leaves it hidden.
        swipe(main, 600, 1200);
        assertEquals(View.VISIBLE, app.playerLayout.getVisibility());
        swipe(main, 1200, 600);
        assertEquals(View.GONE, app.playerLayout.getVisibility());
        swipe(main, 600, 610);
        assertEquals(View.GONE, app.playerLayout.getVisibility());
    }
}
