/*
 * Drives the playing screen through its UI and checks both its views and App's shared player.
 * Helpers reach the screen either from the first home-list radio or from a track of album 九天剑主,
 * and the notification and schedule tests reuse them. Time-based behaviour, such as the progress
 * poll and the sleep timer, is checked by advancing the main looper's clock with idleFor.
 */
package com.cytedex.netradio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.blankj.rxbus.RxBus;
import com.cytedex.netradio.activity.AlbumDetailsActivity;
import com.cytedex.netradio.activity.MainActivity;
import com.cytedex.netradio.activity.PlayingActivity;
import com.cytedex.netradio.constant.Constants;
import com.cytedex.netradio.rxbus.LikePostEvent;
import com.cytedex.netradio.utils.LikeManager;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlayingTest extends AppTest {
    /** Taps the first radio of the home list and opens the playing screen it asks for. */
    static PlayingActivity playHomeRadio(App app) {
        // Starting from the package's launch intent opens MainActivity the way a user launch does.
        MainActivity main = start(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        layout(main);
        // The tap goes to the row's click_item_layout view, and the playing screen is then taken
        // from what main started.
        click(row((RecyclerView) main.findViewById(R.id.home_localmore_clerView), 0).findViewById(R.id.click_item_layout));
        return (PlayingActivity) next(main);
    }

    /** Opens album 九天剑主 as its list rows do and taps the track at index. */
    static PlayingActivity playAlbumTrack(int index) {
        // The album is held in static Constants fields. They are set here as well as passed to
        // launch, so code that reads those fields sees this album.
        Constants.albumID = "5001";
        Constants.albumTitle = "九天剑主";
        // A bare activity only hosts the launch, and next reads back the album screen it started.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumDetailsActivity.launch(host, Constants.albumID, Constants.albumTitle, 1);
        AlbumDetailsActivity album = (AlbumDetailsActivity) next(host);
        // tapTrack returns the album, and next takes from it the playing screen that the tap
        // started.
        return (PlayingActivity) next(tapTrack(album, index));
    }

    static Activity tapTrack(AlbumDetailsActivity album, int index) {
        layout(album);
        RecyclerView list = ((XRecyclerContentLayout) album.findViewById(R.id.album_recyclerView)).getRecyclerView();
        // Tracks start at row 1, so track index i is row 1 + i; playAlbumTrack(1) taps row 2 and
        // plays 第2集.
        click(row(list, 1 + index).findViewById(R.id.click));
        return album;
    }

    private static int image(Activity activity, int id) {
        // Gives the resource id the drawable was made from, so it can be compared with R.drawable
        // values such as play and stop.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void chooseTimer(PlayingActivity playing, int item) {
        click(playing.findViewById(R.id.play_act_timeclick));
        // Item 1 of the timer dialog starts a 15:00 countdown and item 0 clears it, as the
        // sleep-timer tests show.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    private static void idleFor(Duration duration) {
        // Moves the main looper's clock forward, running delayed posts that fall due within
        // duration.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void radioRowOpensPlayerAndPlayPauseToggles() {
        PlayingActivity playing = playHomeRadio(app);
        assertEquals("北京新闻广播", text(playing, R.id.play_act_title));
        assertEquals(((Radio) App.mPlayerManager.getCurrSound()).getProgramName(), text(playing, R.id.play_act_dec));
        assertTrue(App.mPlayerManager.isPlaying());
        // While playing, the start button shows the stop image, and after a pause it shows play.
        assertEquals(R.drawable.stop, image(playing, R.id.play_act_start));

        click(playing.findViewById(R.id.play_act_start));
        assertFalse(App.mPlayerManager.isPlaying());
        assertEquals(R.drawable.play, image(playing, R.id.play_act_start));
        click(playing.findViewById(R.id.play_act_start));
        assertTrue(App.mPlayerManager.isPlaying());
        assertEquals(R.drawable.stop, image(playing, R.id.play_act_start));
    }

    @Test
    public void albumTrackPlaysAndPreviousNextMove() {
        PlayingActivity playing = playAlbumTrack(1);
        assertEquals("九天剑主 第2集", text(playing, R.id.play_act_title));
        assertEquals("九天剑主", text(playing, R.id.play_act_dec));

        click(playing.findViewById(R.id.right_radios));
        assertEquals("九天剑主 第3集", ((Track) App.mPlayerManager.getCurrSound()).getTrackTitle());
        assertEquals("九天剑主 第3集", text(playing, R.id.play_act_title));
        // like_titles follows the track change just as the title does.
        assertEquals("九天剑主 第3集", text(playing, R.id.like_titles));
        click(playing.findViewById(R.id.left_radios));
        click(playing.findViewById(R.id.left_radios));
        assertEquals("九天剑主 第1集", text(playing, R.id.play_act_title));
        // Two steps back from 第3集 reach 第1集, at index 0 of the play list.
        assertEquals(0, App.mPlayerManager.getCurrentIndex());
    }

    @Test
    public void seekBarMovesThePlayerAndShowsProgress() {
        PlayingActivity playing = playAlbumTrack(0);
        SeekBar seek = playing.findViewById(R.id.seek_bar);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seek).getOnSeekBarChangeListener();
        // The max is the track length in milliseconds: 928000 ms is 928 s, or 15:28, the total
        // that progress_txt shows.
        assertEquals(928000, seek.getMax());
        // The drag is replayed by hand: start tracking, move the bar, then report a user change at
        // 60000 ms.
        drag.onStartTrackingTouch(seek);
        seek.setProgress(60000);
        drag.onProgressChanged(seek, 60000, true);
        idleFor(Duration.ofSeconds(2));
        // While dragging, the once-a-second poll leaves the bar and text to the user.
        assertEquals("01:00/15:28", text(playing, R.id.progress_txt));
        drag.onStopTrackingTouch(seek);
        // Only the release seeks the player, and it seeks to exactly 60000 ms.
        assertEquals(60000, App.mPlayerManager.getPlayCurrPositon());
        idleFor(Duration.ofSeconds(1));
        // One second of play after the seek lets the poll move the bar by up to 1000 ms.
        assertTrue(seek.getProgress() >= 60000 && seek.getProgress() <= 61000);
        // The prefix 01:0 accepts either 01:00 or 01:01.
        assertTrue(text(playing, R.id.progress_txt).startsWith("01:0"));
    }

    @Test
    public void likeStoresTheRadioAndPostsLikePostEvent() {
        final List<LikePostEvent> posted = new ArrayList<>();
        // The test object is the subscriber key, and it is unregistered in finally so a failed
        // assert leaves no callback on the shared bus.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LikePostEvent>() {
            @Override
            public void onEvent(LikePostEvent event) {
                posted.add(event);
            }
        });
        try {
            PlayingActivity playing = playHomeRadio(app);
            assertEquals(R.drawable.album_normal, image(playing, R.id.play_act_like));
            click(playing.findViewById(R.id.play_act_like));
            assertTrue(LikeManager.isLikeRadios("北京新闻广播"));
            assertEquals(R.drawable.album_press, image(playing, R.id.play_act_like));
            // Each like toggle posts one event, so the count is one after liking and two after
            // unliking.
            assertEquals(1, posted.size());
            click(playing.findViewById(R.id.play_act_like));
            assertFalse(LikeManager.isLikeRadios("北京新闻广播"));
            assertEquals(R.drawable.album_normal, image(playing, R.id.play_act_like));
            assertEquals(2, posted.size());
        } finally {
            BusProvider.getBus().unregister(this);
        }
    }

    @Test
    public void sleepTimerCountsDownThenPausesThePlayer() {
        PlayingActivity playing = playHomeRadio(app);
        chooseTimer(playing, 1);
        assertEquals("15:00", text(playing, R.id.play_act_timetxt));
        idleFor(Duration.ofSeconds(1));
        assertEquals("14:59", text(playing, R.id.play_act_timetxt));
        // After 1 s plus 14 min, 59 s remain, so the text still shows and play goes on; the next
        // two minutes pass the 15:00 mark.
        idleFor(Duration.ofMinutes(14));
        assertTrue(text(playing, R.id.play_act_timetxt).length() > 0);
        assertTrue(App.mPlayerManager.isPlaying());
        idleFor(Duration.ofMinutes(2));
        assertEquals("", text(playing, R.id.play_act_timetxt));
        assertEquals(R.drawable.play, image(playing, R.id.play_act_start));
        assertFalse(App.mPlayerManager.isPlaying());
    }

    @Test
    public void sleepTimerOffCancelsTheCountdown() {
        PlayingActivity playing = playHomeRadio(app);
        chooseTimer(playing, 1);
        assertEquals("15:00", text(playing, R.id.play_act_timetxt));
        // Item 0 turns the timer off, so the text clears at once and the player still plays 20
        // minutes later.
        chooseTimer(playing, 0);
        assertEquals("", text(playing, R.id.play_act_timetxt));
        idleFor(Duration.ofMinutes(20));
        assertEquals("", text(playing, R.id.play_act_timetxt));
        assertTrue(App.mPlayerManager.isPlaying());
    }

    @Test
    public void playTableOfAnAlbumTrackPlaysTheChosenTrackAndReturns() {
        PlayingActivity playing = playAlbumTrack(0);
        // From an album track, the table button sets Constants.isTable and opens the album list
        // rather than a schedule.
        click(playing.findViewById(R.id.play_table_join));
        assertTrue(Constants.isTable);
        AlbumDetailsActivity table = (AlbumDetailsActivity) next(playing);
        // Track index 4 is 第5集. In table mode the tap plays it and finishes the list without
        // starting another playing screen.
        tapTrack(table, 4);
        assertEquals("九天剑主 第5集", ((Track) App.mPlayerManager.getCurrSound()).getTrackTitle());
        assertTrue(table.isFinishing());
        assertNull(shadowOf(table).getNextStartedActivity());
        backTo(playing);
        // Afterwards a track tapped in an album opens the playing screen again.
        assertEquals("九天剑主 第3集", text(playAlbumTrack(2), R.id.play_act_title));
    }

    /** The screen comes to the front again, as when the one above it closes. */
    static void backTo(Activity activity) {
        // onPause runs before onResume, matching the callbacks the activity gets when covered and
        // uncovered, and idle then lets any work they queued run.
        Instrumentation instrumentation = new Instrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
        idle();
    }
}
