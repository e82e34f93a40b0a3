/*
 * Drives the main screen to its epidemic tab and checks the keyword album list: how many rows it
 * has, the first three texts of its first and last rows, that a recycled row drops the texts of
 * the album it showed before, and that tapping a row opens a screen naming that album.
 */
package com.cytedex.netradio;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytedex.netradio.activity.MainActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The epidemic tab: one album per keyword, each opening its details. */
public class EpidemicTest extends AppTest {
    @Test
    public void keywordAlbumsAreListedAndOpenTheirDetails() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = start(MainActivity.class, launch);
        click(main.findViewById(R.id.main_epidemic_layout));
        layout(main);
        // The epidemic tab is page 4 of the main pager, so the click must have switched pages
        // before the list is read.
        assertEquals(4, ((ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());
        RecyclerView list = main.findViewById(R.id.more_epidemic_rec);
        // Seven albums are expected, so position 6 is the last row.
        assertEquals(7, list.getAdapter().getItemCount());
        View last = row(list, 6);
        // idle() runs after row() so content that fills the row after binding has arrived; only
        // the first three texts are compared.
        idle();
        assertEquals(Arrays.asList("新冠肺炎的心理防护", "疫情期间如何照顾好自己和家人的情绪。", "4w      共：14期"),
                texts(last).subList(0, 3));
        View first = row(list, 0);
        idle();
        assertEquals(Arrays.asList("复工复学集体场所防控100问", "复工复学期间集体场所的防控要点，一问一答。", "5600       共：100期"),
                texts(first).subList(0, 3));
        assertRecycledRowShowsOnlyItsOwn(list, "复工复学集体场所防控100问", "新型冠状病毒肺炎权威解读");

        // The tap target is the row's click_item_layout, not the row itself; ListenTest.shown lays
        // out the screen it opens and gathers its texts.
        click(first.findViewById(R.id.click_item_layout));
        assertTrue(ListenTest.shown(next(main)).contains("复工复学集体场所防控100问"));
    }
}
