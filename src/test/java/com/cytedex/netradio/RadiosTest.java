/*
 * Opens the radio list screen with a type and a city code, then reads its title, rows and footer.
 * The type string picks both the list and the title. The tests cover paging in the country list,
 * the net and local lists, and the ranking list, whose play counts show in units of ten thousand.
 */
package com.cytedex.netradio;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.cytedex.netradio.activity.RadiosActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class RadiosTest extends AppTest {
    /**
     * The city code goes through launch unchanged; in the tests below, 3100 gives a local list
     * that starts with 上海新闻广播.
     */
    private Activity open(String type, String cityCode) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RadiosActivity.launch(home, type, cityCode);
        Activity radios = next(home);
        layout(radios);
        return radios;
    }

    private static RecyclerView list(Activity radios) {
        return ((XRecyclerContentLayout) radios.findViewById(R.id.radio_recyclerView)).getRecyclerView();
    }

    private static String title(Activity radios) {
        return ((TextView) radios.findViewById(R.id.radio_titles)).getText().toString();
    }

    /** The title a row shows, or its play count. */
    private static String row(RecyclerView list, int position, boolean count) {
        // count picks the play-count view instead of the title view of the same row.
        return ((TextView) row(list, position).findViewById(count ? R.id.radios_presons_txt : R.id.radios_title_txt))
                .getText().toString();
    }

    @Test
    public void countryListLoadsTheNextPageAtTheEnd() {
        Activity country = open("homepage_country", "1100");
        assertEquals("国家台", title(country));
        // This screen handles no tap of the player bar, so it is hidden.
        assertEquals(View.GONE, country.findViewById(R.id.player_layout).getVisibility());
        RecyclerView list = list(country);
        // 20 rows and the load-more footer
        assertEquals(21, list.getAdapter().getItemCount());
        assertEquals("中国之声", row(list, 0, false));
        // Binding the footer shows 加载中… and starts the next page, which idle then delivers.
        assertEquals("加载中…", texts(row(list, 20)).get(0));
        idle();
        // Page 2 adds 4 radios, making 24 plus the footer, which now reads 没有更多了.
        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals("古典音乐频道", row(list, 23, false));
        assertEquals("没有更多了", texts(row(list, 24)).get(0));
    }

    @Test
    public void theSourcePicksTheRadioType() {
        Activity netRadios = open("homepage_net", "1100");
        assertEquals("网络台", title(netRadios));
        RecyclerView net = list(netRadios);
        // rows and the load-more footer
        assertEquals(13, net.getAdapter().getItemCount());
        assertEquals("古典时光", row(net, 0, false));
        Activity localRadios = open("homepage_local", "3100");
        assertEquals("本地台", title(localRadios));
        RecyclerView local = list(localRadios);
        assertEquals(6, local.getAdapter().getItemCount());
        assertEquals("上海新闻广播", row(local, 0, false));
    }

    @Test
    public void rankingListsAllRadiosMostPlayedFirstInTenThousands() {
        Activity ranking = open("homepage_top", "1100");
        assertEquals("排行榜", title(ranking));
        RecyclerView list = list(ranking);
        // Row 84 holds a play count too, so the ranking has no footer: all 85 radios come on one
        // page.
        assertEquals(85, list.getAdapter().getItemCount());
        assertEquals("中国之声", row(list, 0, false));
        assertEquals("58000w", row(list, 0, true));
        assertEquals("朝阳之声", row(list, 77, false));
        // 15800 is cut down to 1w, not rounded up
        assertEquals("1w", row(list, 77, true));
        // Any count below 10000 shows as 0w, because the truncation rounds it down to zero.
        assertEquals("0w", row(list, 84, true));
    }
}
