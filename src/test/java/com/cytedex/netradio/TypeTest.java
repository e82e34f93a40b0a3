/*
 * Tests the category radio screens: TypeActivity, reached through its launch helper, and
 * TypeRadiosActivity, started directly. Each screen has a category strip and a paged radio list
 * inside an XRecyclerContentLayout. The tests check the first category's radios, that showing the
 * load-more row fetches page 2, that a tapped category replaces the list and survives a pause,
 * resume and pull to refresh, and that only the tapped category is marked.
 */
package com.cytedex.netradio;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.cytedex.netradio.activity.TypeActivity;
import com.cytedex.netradio.activity.TypeRadiosActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TypeTest extends AppTest {
    private Activity open() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        TypeActivity.launch(home);
        // launch only starts an intent from home; next(home) gives the TypeActivity that this
        // intent opened.
        Activity type = next(home);
        layout(type);
        return type;
    }

    private static RecyclerView radios(Activity type) {
        return ((XRecyclerContentLayout) type.findViewById(R.id.pro_detail_rec)).getRecyclerView();
    }

    private static String radio(Activity type, int position) {
        return ((TextView) row(radios(type), position).findViewById(R.id.radios_title_txt)).getText().toString();
    }

    /** A pause (another screen on top) and back, then a pull to refresh. */
    private static void pauseResumeAndRefresh(Activity type) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(type);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(type);
        ((XRecyclerContentLayout) type.findViewById(R.id.pro_detail_rec)).onRefresh();
        idle();
    }

    /** The list stays where it was scrolled to when the next page arrives. */
    static void assertScrolledDown(RecyclerView list) {
        // A fresh layout pass is needed after the rows are added, so that
        // findFirstVisibleItemPosition reports the current scroll.
        list.getRootView().requestLayout();
        layout((Activity) list.getContext());
        // A position above 0 means the list was not reset to the top when rows were appended.
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    @Test
    public void categoryRadiosPageAndFollowTheTappedCategory() {
        Activity type = open();
        RecyclerView strip = type.findViewById(R.id.pro_citys_rec);
        assertEquals("音乐台", ((TextView) row(strip, 0).findViewById(R.id.first_yunshibiaotxt)).getText().toString());
        // 20 music radios and the load-more footer, which asks for page 2 once shown
        assertEquals(21, radios(type).getAdapter().getItemCount());
        assertEquals("音乐之声", radio(type, 0));
        // Fetching position 20 binds the footer, which asks for page 2; after idle(), 25 rows are
        // listed: 24 radios and the footer, so page 2 added 4 radios.
        row(radios(type), 20);
        idle();
        assertEquals(25, radios(type).getAdapter().getItemCount());
        assertScrolledDown(radios(type));
        // Position 23 is the last radio of page 2.
        assertEquals("钢琴小品", radio(type, 23));
        click(row(strip, 1));
        // The new category replaces the 25 rows rather than adding to them.
        assertEquals(19, radios(type).getAdapter().getItemCount());
        assertEquals("中国之声", radio(type, 0));
        pauseResumeAndRefresh(type);
        assertEquals("中国之声", radio(type, 0));
    }

    @Test
    public void typeRadiosScreenFollowsTheTappedCategoryAndPages() {
        Activity type = start(TypeRadiosActivity.class, null);
        layout(type);
        RecyclerView strip = type.findViewById(R.id.pro_citys_rec);
        // The strip lists 8 categories on this screen.
        assertEquals(8, strip.getAdapter().getItemCount());
        click(row(strip, 2));
        assertEquals(9, radios(type).getAdapter().getItemCount());
        assertEquals("中国交通广播", radio(type, 0));
        pauseResumeAndRefresh(type);
        assertEquals("中国交通广播", radio(type, 0));
        click(row(strip, 0));
        // Back on category 0, paging starts again from page 1, since binding position 20 once more
        // brings the count to 25.
        assertEquals("音乐之声", radio(type, 0));
        row(radios(type), 20);
        idle();
        assertEquals(25, radios(type).getAdapter().getItemCount());
        assertEquals("钢琴小品", radio(type, 23));
    }

    @Test
    public void theCategoryStripMarksOnlyTheTappedCategory() {
        RecyclerView strip = open().findViewById(R.id.pro_citys_rec);
        // Checked with the same helper as the province strip; position 0 starts out marked.
        ProvinceTest.assertSelected(strip, 0);
        click(row(strip, 5));
        ProvinceTest.assertSelected(strip, 5);
        click(row(strip, 0));
        ProvinceTest.assertSelected(strip, 0);
    }
}
