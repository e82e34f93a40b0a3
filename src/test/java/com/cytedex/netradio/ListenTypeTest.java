/*
 * Launches ListenTypeActivity from a bare Activity with a category, a tab index and a title, and
 * checks that the passed index is the selected tab. It then switches to the first tab and checks
 * that its albums load page by page: 20 rows first, a loading row at 20, and after idle() the
 * rest, then an end row.
 */
package com.cytedex.netradio;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.cytedex.netradio.activity.ListenTypeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A category's tag tabs, each with its albums, paged. */
public class ListenTypeTest extends AppTest {
    @Test
    public void passedTabIsShownAndAnotherTabLoadsItsAlbumsPageByPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Tab index 1 is passed, so that tab is selected and its list is shown first.
        ListenTypeActivity.launch(from, "3", 1, "听小说");
        ListenTypeActivity type = (ListenTypeActivity) next(from);
        TabLayout tab = type.findViewById(R.id.tab);
        assertEquals(1, tab.getSelectedTabPosition());
        assertTrue(texts(ListenTest.page(type)).contains("城南旧梦"));

        // The TabLayout's first child holds the tab views, so clicking its child 0 selects the
        // first tab.
        click(((ViewGroup) tab.getChildAt(0)).getChildAt(0));
        assertEquals("玄幻", tab.getTabAt(tab.getSelectedTabPosition()).getText().toString());
        RecyclerView albums = ListenTest.page(type);
        assertEquals(Arrays.asList("万界剑主", "万界剑主：玄幻长篇，全本演播。", "2亿      共：140期"), texts(row(albums, 0)));
        // Position 20, right after the first 20 albums, shows the loading row until idle() lets
        // the next page arrive. The new albums then fill positions 20 to 23, and the end row sits
        // at 24.
        assertEquals(Arrays.asList("加载中…"), texts(row(albums, 20)));
        idle();
        assertEquals(Arrays.asList("九天传说", "九天传说：玄幻长篇，全本演播。", "1w      共：21期"), texts(row(albums, 23)));
        assertEquals(Arrays.asList("没有更多了"), texts(row(albums, 24)));
    }
}
