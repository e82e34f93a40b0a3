/*
 * Covers liking radios and albums. LikeManager stores Radios and Albums rows through LitePal, and
 * two places list them: LikeActivity, and the like tab of MainActivity, where LikeTypeFragment
 * holds LikeFragment and AlbumsLikeFragment pages. Most tests like items directly through
 * LikeManager and open a screen. They then read rows, long-press to reveal delete and press it,
 * and check both the list and the stored rows. Others cover the first-like popup gated by the
 * is_show_dialog preference, the LikePostEvent refresh while pages are detached, likes surviving a
 * restart, and equality of the model types by name.
 */
package com.cytedex.netradio;

import android.content.ContextWrapper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.event.BusProvider;

import com.cytedex.netradio.activity.LikeActivity;
import com.cytedex.netradio.activity.MainActivity;
import com.cytedex.netradio.fragment.AlbumsLikeFragment;
import com.cytedex.netradio.fragment.LikeFragment;
import com.cytedex.netradio.fragment.LikeTypeFragment;
import com.cytedex.netradio.model.Albums;
import com.cytedex.netradio.model.Radios;
import com.cytedex.netradio.rxbus.LikePostEvent;
import com.cytedex.netradio.utils.LikeManager;

import org.junit.Test;
import org.litepal.LitePal;
import org.litepal.LitePalApplication;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LikeTest extends AppTest {
    /**
     * These names serve both as keys passed to LikeManager and as the texts rows are expected to
     * show.
     */
    private static final String NEWS = "北京新闻广播";
    private static final String VOICE = "中国之声";
    private static final String ALBUM = "九天剑主";

    @Test
    public void likeTabListsLikedRadiosAndAlbums() {
        // Two albums are liked so the album list has a second row for the recycling check.
        LikeManager.likeRadios(NEWS, app);
        LikeManager.likeAlbums(ALBUM, app);
        LikeManager.likeAlbums("九天传说", app);
        MainActivity main = likeTab();
        List<String> radio = texts(bound(list(main, LikeFragment.class, R.id.like_recyclerView), 0));
        // radio.toString() is the failure message, so a miss prints the texts actually shown.
        assertTrue(radio.toString(), radio.containsAll(Arrays.asList(NEWS, "8650w")));
        List<String> album = texts(bound(list(main, AlbumsLikeFragment.class, R.id.xrec), 0));
        assertTrue(album.toString(), album.containsAll(Arrays.asList(ALBUM, "九天剑主：玄幻长篇，全本演播。")));
        assertRecycledRowShowsOnlyItsOwn(list(main, AlbumsLikeFragment.class, R.id.xrec), ALBUM, "九天传说");
    }

    @Test
    public void longPressRevealsDeleteWhichRemovesLikeAndRow() {
        LikeManager.likeRadios(NEWS, app);
        LikeManager.likeRadios(VOICE, app);
        LikeManager.likeAlbums(ALBUM, app);
        MainActivity main = likeTab();
        RecyclerView radios = list(main, LikeFragment.class, R.id.like_recyclerView);
        // Row 0 is NEWS, the first liked. After it is deleted, the one remaining row must be
        // VOICE, and the store must agree.
        delete(bound(radios, 0));
        assertEquals(1, radios.getAdapter().getItemCount());
        assertTrue(texts(bound(radios, 0)).contains(VOICE));
        assertTrue(LikeManager.isLikeRadios(VOICE));
        assertFalse(LikeManager.isLikeRadios(NEWS));

        // Deleting the only album empties the Albums table, and the page must then swap the list
        // for its placeholder.
        delete(bound(list(main, AlbumsLikeFragment.class, R.id.xrec), 0));
        assertTrue(LitePal.findAll(Albums.class).isEmpty());
        assertEquals(View.VISIBLE, page(main, AlbumsLikeFragment.class).findViewById(R.id.like_null_layout).getVisibility());
        assertEquals(View.GONE, page(main, AlbumsLikeFragment.class).findViewById(R.id.xrec).getVisibility());
    }

    @Test
    public void nothingLikedShowsPlaceholdersAndNoPopup() {
        // is_show_dialog false means the popup has not been acknowledged, so a null popup here
        // shows it stays away when nothing is liked.
        SharedPref.getInstance(app).putBoolean("is_show_dialog", false);
        MainActivity main = likeTab();
        assertEquals(View.VISIBLE, page(main, LikeFragment.class).findViewById(R.id.like_null_layout).getVisibility());
        assertEquals(View.GONE, page(main, LikeFragment.class).findViewById(R.id.like_recyclerView).getVisibility());
        assertEquals(View.VISIBLE, page(main, AlbumsLikeFragment.class).findViewById(R.id.like_null_layout).getVisibility());
        assertEquals(View.GONE, page(main, AlbumsLikeFragment.class).findViewById(R.id.xrec).getVisibility());
        assertNull(shadowOf(app).getLatestPopupWindow());
    }

    /** Cancel only closes the popup; "我知道了" stores is_show_dialog so it never shows again. */
    @Test
    public void firstLikePopupShowsUntilAcknowledged() {
        SharedPref.getInstance(app).putBoolean("is_show_dialog", false);
        LikeManager.likeAlbums(ALBUM, app);
        MainActivity main = likeTab();
        PopupWindow first = shadowOf(app).getLatestPopupWindow();
        assertTrue(first.isShowing());
        assertTrue(texts(first.getContentView()).contains("长按一项可以删除收藏"));
        // Cancel closes it but leaves the preference false.
        click(first.getContentView().findViewById(R.id.limits_cancel));
        assertFalse(first.isShowing());
        assertFalse(SharedPref.getInstance(app).getBoolean("is_show_dialog", false));

        // Switching tabs and back re-enters the like tab, which builds a new popup because nothing
        // was stored.
        reselectLikeTab(main);
        PopupWindow second = shadowOf(app).getLatestPopupWindow();
        // A different PopupWindow object shows a new one was built rather than the first being
        // reshown.
        assertNotEquals(first, second);
        assertTrue(second.isShowing());
        click(second.getContentView().findViewById(R.id.limits_download));
        assertFalse(second.isShowing());
        assertTrue(SharedPref.getInstance(app).getBoolean("is_show_dialog", false));

        reselectLikeTab(main);
        // The latest popup is still the second one, so no third popup was built after the flag was
        // stored.
        assertSame(second, shadowOf(app).getLatestPopupWindow());
    }

    @Test
    public void likedRadiosScreenListsAndDeletes() {
        LikeManager.likeRadios(NEWS, app);
        LikeManager.likeRadios(VOICE, app);
        MainActivity main = start(MainActivity.class, null);
        // LikeActivity lists the liked radios in the order liked: NEWS at 0, VOICE at 1.
        LikeActivity.launch(main);
        LikeActivity like = (LikeActivity) next(main);
        layout(like);
        RecyclerView list = like.findViewById(R.id.like_recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(bound(list, 1)).contains(VOICE));
        assertRecycledRowShowsOnlyItsOwn(list, NEWS, VOICE);
        // Deleting row 0 must leave the Radios table with only VOICE.
        delete(bound(list, 0));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(bound(list, 0)).contains(VOICE));
        assertEquals(Arrays.asList(VOICE), radioNames());
        // LikeFragment.launch is a second way into the same LikeActivity.
        LikeFragment.launch(main);
        assertTrue(next(main) instanceof LikeActivity);
    }

    /** A like posted while the pages' views are gone is quiet, and later likes show once they are back. */
    @Test
    public void likeWhilePagesAreDetachedShowsOnReturn() {
        MainActivity main = likeTab();
        Fragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof LikeTypeFragment) tab = f;
        List<Fragment> pages = tab.getChildFragmentManager().getFragments();
        // Both pages are detached in one transaction, so the first LikePostEvent reaches them with
        // no views. After they are reattached, one radio and one album are liked and the event is
        // posted again, which must refill both lists.
        tab.getChildFragmentManager().beginTransaction().detach(pages.get(0)).detach(pages.get(1)).commitNow();
        BusProvider.getBus().post(new LikePostEvent());
        idle();
        tab.getChildFragmentManager().beginTransaction().attach(pages.get(0)).attach(pages.get(1)).commitNow();
        layout(main);
        LikeManager.likeRadios(NEWS, app);
        LikeManager.likeAlbums(ALBUM, app);
        BusProvider.getBus().post(new LikePostEvent());
        idle();
        assertTrue(texts(bound(list(main, LikeFragment.class, R.id.like_recyclerView), 0)).contains(NEWS));
        assertTrue(texts(bound(list(main, AlbumsLikeFragment.class, R.id.xrec), 0)).contains(ALBUM));
    }

    @Test
    public void likeKeepsOneRowPerNameAndUnlikeRemovesOnlyThatName() {
        LikeManager.likeRadios(NEWS, app);
        // Liking NEWS a second time leaves a single NEWS row, followed by VOICE in insert order.
        LikeManager.likeRadios(NEWS, app);
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        LikeManager.likeRadios(VOICE, app);
        assertEquals(Arrays.asList(NEWS, VOICE), radioNames());
        LikeManager.disLikeRadios(NEWS, app);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(VOICE), radioNames());

        LikeManager.likeAlbums(ALBUM, app);
        LikeManager.likeAlbums(ALBUM, app);
        assertEquals(1, LitePal.findAll(Albums.class).size());
        LikeManager.disLikeAlbums(ALBUM, app);
        assertTrue(LitePal.findAll(Albums.class).isEmpty());
        // isLikeRadios(null) returns false rather than throwing.
        assertFalse(LikeManager.isLikeRadios(null));
    }

    @Test
    public void albumAndRadioLikesAreKeptApart() {
        // VOICE is liked only as an album. Radio and album likes are stored apart, so unliking
        // VOICE as a radio leaves the album like in place.
        LikeManager.likeAlbums(VOICE, app);
        assertTrue(LikeManager.isLikeAlbums(VOICE));
        assertFalse(LikeManager.isLikeRadios(VOICE));
        LikeManager.likeRadios(NEWS, app);
        assertFalse(LikeManager.isLikeAlbums(NEWS));
        LikeManager.disLikeRadios(VOICE, app);
        assertTrue(LikeManager.isLikeAlbums(VOICE));
    }

    /** A restarted app opens the db file anew (a new LitePal context) and still finds the likes. */
    @Test
    public void likesOutliveARestart() {
        LikeManager.likeRadios(NEWS, app);
        LikeManager.likeAlbums(ALBUM, app);
        // The first MainActivity is set up and run through pause, stop and destroy. Only then is
        // LitePal's static sContext swapped, so the second launch starts from a closed first run.
        ActivityController<MainActivity> before = Robolectric.buildActivity(MainActivity.class).setup();
        before.pause().stop().destroy();
        ReflectionHelpers.setStaticField(LitePalApplication.class, "sContext", new ContextWrapper(app));
        MainActivity main = likeTab();
        assertTrue(texts(bound(list(main, LikeFragment.class, R.id.like_recyclerView), 0)).contains(NEWS));
        assertTrue(texts(bound(list(main, AlbumsLikeFragment.class, R.id.xrec), 0)).contains(ALBUM));
        assertTrue(LikeManager.isLikeRadios(NEWS));
        assertTrue(LikeManager.isLikeAlbums(ALBUM));
    }

    @Test
    public void albumsAndRadiosEqualByNameOnly() {
        Radios a = radio(NEWS);
        Radios b = radio(NEWS);
        // Two saves of equal-named objects insert two rows: equality by name does not stop LitePal
        // from inserting both, but a HashSet folds them into one.
        a.save();
        b.save();
        assertEquals(2, LitePal.findAll(Radios.class).size());
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals(1, new HashSet<>(LitePal.findAll(Radios.class)).size());
        assertNotEquals(a, radio(VOICE));
        Albums album = new Albums();
        album.setAlbumsName(NEWS);
        // Comparisons run both ways, so neither type's equals accepts the other type even with the
        // same name; equals(null) is false.
        assertNotEquals(album, a);
        assertNotEquals(a, album);
        Albums same = new Albums();
        same.setAlbumsName(NEWS);
        assertEquals(album, same);
        assertNotEquals(album, null);
    }

    private static Radios radio(String name) {
        Radios radio = new Radios();
        radio.setRadioName(name);
        return radio;
    }

    /**
     * Names of every stored Radios row, in the order findAll returns them.
     */
    private static List<String> radioNames() {
        List<String> names = new ArrayList<>();
        for (Radios radio : LitePal.findAll(Radios.class)) names.add(radio.getRadioName());
        return names;
    }

    /** Opens the app and taps the like tab. */
    private static MainActivity likeTab() {
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.main_like_layout));
        layout(main);
        return main;
    }

    private static void reselectLikeTab(MainActivity main) {
        // Switching to the my tab and back re-enters the like tab, which is what each popup check
        // needs.
        click(main.findViewById(R.id.main_my_layout));
        click(main.findViewById(R.id.main_like_layout));
    }

    private static View page(MainActivity main, Class<? extends Fragment> type) {
        // Searches the main screen's fragments for the LikeTypeFragment, then its child fragments
        // for the requested page type. It returns that page's root view, or fails the test if no
        // such page exists.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof LikeTypeFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(page)) return page.getView();
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(MainActivity main, Class<? extends Fragment> type, int id) {
        return page(main, type).findViewById(id);
    }

    /** The row once the stand-in server's search answer has filled it. */
    private static View bound(RecyclerView list, int position) {
        View row = row(list, position);
        idle();
        return row;
    }

    /**
     * Each step is asserted so a missing reveal fails here, not in a later count. The delete
     * button starts hidden, and a long press on the row's click area must return true and show it.
     * Only then is it clicked.
     */
    private static void delete(View row) {
        assertEquals(View.GONE, row.findViewById(R.id.tv_delete).getVisibility());
        assertTrue(row.findViewById(R.id.click_item_layout).performLongClick());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_delete).getVisibility());
        click(row.findViewById(R.id.tv_delete));
    }
}
