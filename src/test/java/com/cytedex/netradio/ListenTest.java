/*
 * Opens the listen tab of MainActivity and checks its tag rows, the guessed-album grid and the
 * more-albums screen, following taps into ListenTypeActivity and album detail screens. The static
 * helpers page and shown are also called from ListenTypeTest and EpidemicTest, to read a tag-tabs
 * screen's current list and the texts of a started screen. The last test feeds GuessLikeAdapter
 * and ListenTagAdapter directly to check how many items each keeps.
 */
package com.cytedex.netradio;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.cytedex.netradio.activity.ListenTypeActivity;
import com.cytedex.netradio.activity.MainActivity;
import com.cytedex.netradio.activity.MoreAlbumActivity;
import com.cytedex.netradio.adapter.GuessLikeAdapter;
import com.cytedex.netradio.adapter.ListenTagAdapter;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The listen tab: tag rows with their tags, guessed albums, more albums. */
public class ListenTest extends AppTest {
    private MainActivity listenTab() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = start(MainActivity.class, launch);
        // The listen tab's entry view is main_ranking_layout.
        click(main.findViewById(R.id.main_ranking_layout));
        layout(main);
        return main;
    }

    /** The list of the page a tag-tabs screen shows. */
    static RecyclerView page(ListenTypeActivity screen) {
        layout(screen);
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // The current page is found through the pager's adapter: getItem at the current index
        // gives the fragment, whose view holds an XRecyclerContentLayout wrapping the list.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return ((XRecyclerContentLayout) page.findViewById(R.id.type_rec)).getRecyclerView();
    }

    static List<String> shown(Activity activity) {
        layout(activity);
        // layout runs first so the decor view is measured, and texts then gathers every text on
        // screen into one list for contains checks.
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void tagRowsShowTheirTagsAndATagOpensItsTab() {
        MainActivity main = listenTab();
        RecyclerView rows = main.findViewById(R.id.tag_recycler);
        // Four tag rows are expected. Row 1's join button opens a tag-tabs screen whose first tab
        // is that category's first tag.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertTrue(texts(row(rows, 3)).contains("畅销书"));
        click(row(rows, 1).findViewById(R.id.item_join));
        ListenTypeActivity crosstalk = (ListenTypeActivity) next(main);
        assertEquals("相声评书", texts(crosstalk.findViewById(R.id.listen_type_title)).get(0));
        assertEquals("相声", ((TabLayout) crosstalk.findViewById(R.id.tab)).getTabAt(0).getText().toString());

        RecyclerView tags = row(rows, 0).findViewById(R.id.tag_item_recycler);
        // Only the first three tags of row 0 are compared.
        assertEquals(Arrays.asList("玄幻", "都市", "悬疑", "历史", "武侠").subList(0, 3), texts(tags).subList(0, 3));

        // Tapping the tag at index 2 opens its category with five tabs and selects tab 2, the same
        // tag. The page's list then ends with its end row at position 4.
        click(row(tags, 2).findViewById(R.id.tag_name_txt));
        ListenTypeActivity type = (ListenTypeActivity) next(main);
        assertEquals("听小说", texts(type.findViewById(R.id.listen_type_title)).get(0));
        TabLayout tab = type.findViewById(R.id.tab);
        assertEquals(5, tab.getTabCount());
        assertEquals(2, tab.getSelectedTabPosition());
        assertEquals("悬疑", tab.getTabAt(tab.getSelectedTabPosition()).getText().toString());
        RecyclerView albums = page(type);
        assertTrue(texts(row(albums, 0)).contains("午夜来电"));
        assertEquals(Arrays.asList("没有更多了"), texts(row(albums, 4)));
    }

    @Test
    public void guessedAlbumsOpenDetailsAndMoreListsTwenty() {
        MainActivity main = listenTab();
        RecyclerView guessed = main.findViewById(R.id.cai_recycler);
        assertEquals(6, guessed.getAdapter().getItemCount());
        // A guessed row shows exactly two texts, the count line and the name.
        assertEquals(Arrays.asList("2亿", "万界剑主"), texts(row(guessed, 0)));
        assertTrue(texts(row(guessed, 5)).contains("隋唐演义评书"));
        click(row(guessed, 1).findViewById(R.id.guess_click_item_layout));
        assertTrue(shown(next(main)).contains("经典相声集锦"));

        click(main.findViewById(R.id.join));
        MoreAlbumActivity more = (MoreAlbumActivity) next(main);
        layout(more);
        RecyclerView list = more.findViewById(R.id.more_album_rec);
        // The more screen lists 20 albums. The first row's count line is the count, spaces, then
        // the episode total.
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains("2亿      共：140期"));
        click(row(list, 3).findViewById(R.id.click_item_layout));
        assertTrue(shown(next(more)).contains("抗击新型冠状病毒肺炎最新消息"));
    }

    @Test
    public void guessedAlbumsCapAtSixAndTagRowsAtFour() {
        MainActivity main = listenTab();
        GuessLikeAdapter guessed = new GuessLikeAdapter(main);
        List<Album> albums = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Seven albums is one over GuessLikeAdapter's cap of six; ListenTagAdapter is likewise
            // fed five for a cap of four. Smaller inputs (5 and 3) keep their sizes.
            albums.add(new Album(i, "a" + i, "", 1, 1, null));
        }
        guessed.setData(albums.subList(0, 5));
        assertEquals(5, guessed.getItemCount());
        guessed.setData(albums);
        assertEquals(6, guessed.getItemCount());
        ListenTagAdapter tagRows = new ListenTagAdapter(main);
        tagRows.setData(Arrays.asList("a", "b", "c"));
        assertEquals(3, tagRows.getItemCount());
        tagRows.setData(Arrays.asList("a", "b", "c", "d", "e"));
        assertEquals(4, tagRows.getItemCount());
    }
}
