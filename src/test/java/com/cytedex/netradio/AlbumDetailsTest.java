/*
 * Drives AlbumDetailsActivity from a plain launcher activity through AppTest's helpers. Each test
 * opens an album by id and name, reads list rows as text, and taps views to check paging, sort
 * order, the page dialog, likes and playback. Later tests bind single items into the list adapters
 * to check play-count units and date formatting. The default time zone is set to GMT+08:00 because
 * the expected dates depend on it.
 */
package com.cytedex.netradio;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.cytedex.netradio.activity.AlbumDetailsActivity;
import com.cytedex.netradio.activity.PlayingActivity;
import com.cytedex.netradio.adapter.AlbumDetailsAdapter;
import com.cytedex.netradio.adapter.GuessLikeAdapter;
import com.cytedex.netradio.adapter.TypeItemAdapter;
import com.cytedex.netradio.constant.Constants;
import com.cytedex.netradio.utils.LikeManager;
import com.cytedex.netradio.widget.SelectDialog;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An album's details: header, tracks and their pages, sort, page dialog, like and play. */
public class AlbumDetailsTest extends AppTest {
    private final TimeZone zone = TimeZone.getDefault();
    private Activity from;

    @Before
    public void beijingTime() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        // isSortAsc is static, so without this reset a test that flipped the order would leave the
        // next test starting in descending order.
        AlbumDetailsActivity.isSortAsc = true;
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * launch only records an intent on from. next starts that activity, and layout gives it a
     * phone-sized window so list rows get created.
     */
    private AlbumDetailsActivity open(String id, String name, int isTable) {
        AlbumDetailsActivity.launch(from, id, name, isTable);
        AlbumDetailsActivity details = (AlbumDetailsActivity) next(from);
        layout(details);
        return details;
    }

    private static RecyclerView tracks(Activity details) {
        return ((XRecyclerContentLayout) details.findViewById(R.id.album_recyclerView)).getRecyclerView();
    }

    private static int image(Activity activity, int id) {
        // Reports which drawable resource the ImageView was set from, so a state such as the heart
        // can be compared with a resource id.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void headerTracksAndTheNextPageUntilTheLast() {
        AlbumDetailsActivity details = open("5004", "九天传说", 1);
        RecyclerView list = tracks(details);
        // Row 0 is the album header, so track n sits at row n while the order is ascending.
        assertEquals(Arrays.asList("九天传说", "九天传说：玄幻长篇，全本演播。", "共21期  "), texts(row(list, 0)));
        assertEquals(Arrays.asList("1", "九天传说 第1集", "1209      2018-11-16"), texts(row(list, 1)));
        // The first page holds 20 tracks, so row 21 is the load-more footer until idle lets the
        // second page arrive. Then track 21 fills row 21 and row 22 shows the end footer.
        assertEquals(Arrays.asList("加载中…"), texts(row(list, 21)));
        idle();
        assertEquals(Arrays.asList("21", "九天传说 第21集", "57      2018-12-06"), texts(row(list, 21)));
        assertEquals(Arrays.asList("没有更多了"), texts(row(list, 22)));
    }

    @Test
    public void sortFlipsTheOrderAndTheNumbering() {
        AlbumDetailsActivity details = open("5001", "九天剑主", 1);
        RecyclerView list = tracks(details);
        click(details.findViewById(R.id.album_pai));
        assertEquals(R.drawable.album_dpai, image(details, R.id.album_pai));
        // In descending order the first track row is episode 120 with number 120; a second tap
        // brings back episode 1.
        assertEquals(Arrays.asList("120", "九天剑主 第120集", "3W      2019-01-23"), texts(row(list, 1)));
        click(details.findViewById(R.id.album_pai));
        assertEquals(R.drawable.album_pai, image(details, R.id.album_pai));
        assertEquals(Arrays.asList("1", "九天剑主 第1集", "380W      2018-09-26"), texts(row(list, 1)));
    }

    @Test
    public void pageDialogJumpsToTheChosenRange() {
        AlbumDetailsActivity details = open("5001", "九天剑主", 1);
        click(details.findViewById(R.id.album_total));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 120 tracks give six full pages of 20, so no partial range appears.
        assertEquals(Arrays.asList("1~20", "21~40", "41~60", "61~80", "81~100", "101~120"), ranges(dialog));
        GridView grid = dialog.findViewById(R.id.select_grid);
        // Position 2 is the third range, 41~60; SelectDialog passes the position unchanged to its
        // listener.
        grid.performItemClick(null, 2, 2);
        idle();
        assertFalse(dialog.isShowing());
        RecyclerView list = tracks(details);
        assertEquals(Arrays.asList("41", "九天剑主 第41集", "253W      2018-11-05"), texts(row(list, 1)));
        assertTrue(texts(row(list, 20)).contains("九天剑主 第60集"));
        // Play all from the header then starts at the first shown track, 41, rather than at
        // episode 1.
        click(row(list, 0).findViewById(R.id.album_paly_all));
        assertEquals("九天剑主 第41集", ((Track) App.mPlayerManager.getCurrSound()).getTrackTitle());
    }

    @Test
    public void likeTurnsTheHeartAndIsKeptByName() {
        AlbumDetailsActivity details = open("5001", "九天剑主", 1);
        assertEquals(R.drawable.album_normal, image(details, R.id.album_like));
        click(details.findViewById(R.id.album_like));
        assertEquals(R.drawable.album_press, image(details, R.id.album_like));
        assertTrue(LikeManager.isLikeAlbums("九天剑主"));
        // A second activity opened for the same name shows the pressed heart, because the like is
        // read back from storage by name.
        assertEquals(R.drawable.album_press, image(open("5001", "九天剑主", 1), R.id.album_like));
        click(details.findViewById(R.id.album_like));
        assertEquals(R.drawable.album_normal, image(details, R.id.album_like));
        assertFalse(LikeManager.isLikeAlbums("九天剑主"));
    }

    @Test
    public void playAllAndATrackRowPlayAndOpenThePlayer() {
        AlbumDetailsActivity details = open("5001", "九天剑主", 1);
        click(details.findViewById(R.id.album_paly_all));
        assertEquals("九天剑主 第1集", ((Track) App.mPlayerManager.getCurrSound()).getTrackTitle());
        assertTrue(App.mPlayerManager.isPlaying());
        assertTrue(next(details) instanceof PlayingActivity);

        // A track row plays its track and also opens the player, while the album page stays open.
        click(row(tracks(details), 3).findViewById(R.id.click));
        assertEquals("九天剑主 第3集", ((Track) App.mPlayerManager.getCurrSound()).getTrackTitle());
        assertTrue(next(details) instanceof PlayingActivity);
        assertFalse(details.isFinishing());
    }

    @Test
    public void fromThePlayTableARowPlaysAndClosesTheList() {
        // With Constants.isTable set and isTable 0, a row tap plays the track but starts no
        // activity and finishes this one; AppTest resets the static before each test.
        Constants.isTable = true;
        AlbumDetailsActivity details = open("5001", "九天剑主", 0);
        click(row(tracks(details), 3).findViewById(R.id.click));
        assertEquals("九天剑主 第3集", ((Track) App.mPlayerManager.getCurrSound()).getTrackTitle());
        assertNull(shadowOf(details).getNextStartedActivity());
        assertTrue(details.isFinishing());
    }

    private static List<String> ranges(Dialog dialog) {
        GridView grid = dialog.findViewById(R.id.select_grid);
        List<String> ranges = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            ranges.add(String.valueOf(grid.getAdapter().getItem(i)));
        }
        return ranges;
    }

    @Test
    public void pageRangesInBothOrdersEndWithAPartialOne() {
        assertEquals(Arrays.asList("1~20", "21~40", "41~45"), ranges(new SelectDialog(from, 45, true)));
        assertEquals(Arrays.asList("45~26", "25~6", "5~1"), ranges(new SelectDialog(from, 45, false)));
        // 40 is a multiple of 20, so the descending list ends on a full "20~1" with no partial
        // page.
        assertEquals(Arrays.asList("40~21", "20~1"), ranges(new SelectDialog(from, 40, false)));
    }

    private <T> List<String> bound(SimpleRecAdapter<T, ?> adapter, T item) {
        // setData gets a mutable one-item list, which is bound at position 0 into a holder whose
        // parent is a bare FrameLayout.
        adapter.setData(new ArrayList<>(Collections.singletonList(item)));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(from), 0);
        ((RecyclerView.Adapter) adapter).bindViewHolder(holder, 0);
        return texts(holder.itemView);
    }

    private static Album album(long plays) {
        return new Album(1, "a", "", plays, 7, null);
    }

    private static Track track(long plays) {
        return new Track(1, "t", 0, plays, 0, 60, null);
    }

    @Test
    public void playCountsUseUnitsAboveTheirThresholdsAndTruncate() {
        GuessLikeAdapter guess = new GuessLikeAdapter(from);
        // 199999999 truncates to 1 in the largest unit. Exactly 100000000 is not above that
        // threshold, so it stays as 10000 in the next unit, and 10000 likewise stays a plain
        // number.
        assertTrue(bound(guess, album(199999999)).contains("1亿"));
        assertTrue(bound(guess, album(100000000)).contains("10000w"));
        assertTrue(bound(guess, album(10000)).contains("10000"));
        TypeItemAdapter type = new TypeItemAdapter(from);
        assertTrue(bound(type, album(199999999)).contains("1亿      共：7期"));
        assertTrue(bound(type, album(100000000)).contains("10000w      共：7期"));
        assertTrue(bound(type, album(10000)).contains("10000       共：7期"));
        AlbumDetailsAdapter tracks = new AlbumDetailsAdapter(from);
        assertTrue(bound(tracks, track(199999999)).contains("1亿      1970-01-01"));
        // The track adapter writes that unit as an upper-case W, and the album adapters use a
        // lower-case w.
        assertTrue(bound(tracks, track(100000000)).contains("10000W      1970-01-01"));
        assertTrue(bound(tracks, track(10000)).contains("10000      1970-01-01"));
    }

    @Test
    public void datesAreMillisecondsInLocalTimeDefaultingToTheDay() {
        // 16 hours after the epoch is midnight in GMT+08:00, so one millisecond earlier is still 1
        // January. An empty pattern and a null pattern both fall back to the day format.
        assertEquals("1970-01-01", AlbumDetailsAdapter.timeStamp2Date(16 * 3600 * 1000L - 1, ""));
        assertEquals("1970-01-02", AlbumDetailsAdapter.timeStamp2Date(16 * 3600 * 1000L, null));
        // A given pattern replaces that default, so the same instant formats as 01/02 00:00.
        assertEquals("01/02 00:00", AlbumDetailsAdapter.timeStamp2Date(16 * 3600 * 1000L, "MM/dd HH:mm"));
    }
}
