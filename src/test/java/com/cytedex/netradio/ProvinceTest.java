/*
 * Opens the province screen and checks its two lists: a strip of provinces, and below it the
 * radios of the chosen province or city. The radio list adds pages at its end and refills when a
 * province or city is tapped. A drop-down arrow shows or hides a grid of the chosen province's
 * cities and switches its image.
 */
package com.cytedex.netradio;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.cytedex.netradio.activity.ProvinceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ProvinceTest extends AppTest {
    private Activity open() {
        // A bare activity only hosts the launch; the province screen it started is laid out so its
        // rows can be read.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ProvinceActivity.launch(home);
        Activity province = next(home);
        layout(province);
        return province;
    }

    private static String radio(Activity province, int position) {
        RecyclerView list = ((XRecyclerContentLayout) province.findViewById(R.id.pro_detail_rec)).getRecyclerView();
        return ((TextView) row(list, position).findViewById(R.id.radios_title_txt)).getText().toString();
    }

    private static int radioRows(Activity province) {
        // The count includes the load-more footer, so it is one more than the number of radios.
        return ((XRecyclerContentLayout) province.findViewById(R.id.pro_detail_rec)).getRecyclerView()
                .getAdapter().getItemCount();
    }

    @Test
    public void aProvinceAndThenOneOfItsCitiesListTheirRadios() {
        Activity province = open();
        RecyclerView strip = province.findViewById(R.id.pro_citys_rec);
        // The strip holds six provinces, and the first one is chosen on open, so Beijing radios
        // are listed.
        assertEquals(6, strip.getAdapter().getItemCount());
        assertEquals("北京新闻广播", radio(province, 0));
        // At the end of page 1, page 2 is added below it: 26 radios and the footer
        row(((XRecyclerContentLayout) province.findViewById(R.id.pro_detail_rec)).getRecyclerView(), 20);
        idle();
        assertEquals(27, radioRows(province));
        // The list scrolled down, yet row 0 still holds the first radio, so page 2 was added
        // rather than swapped in.
        TypeTest.assertScrolledDown(((XRecyclerContentLayout) province.findViewById(R.id.pro_detail_rec)).getRecyclerView());
        assertEquals("北京新闻广播", radio(province, 0));
        // Tapping province 1 replaces the list with that province's radios.
        click(row(strip, 1));
        // 5 radios and the load-more footer
        assertEquals(6, radioRows(province));
        assertEquals("上海新闻广播", radio(province, 0));

        ImageView arrow = province.findViewById(R.id.city_click_down);
        GridView cities = province.findViewById(R.id.citys_gridview);
        click(arrow);
        // Laying out again after the tap gives the shown grid the child views that getChildAt
        // reads below.
        layout(province);
        assertEquals(View.VISIBLE, cities.getVisibility());
        assertEquals(R.drawable.province_shang, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        assertEquals(Arrays.asList("黄浦区", "徐汇区", "浦东新区"), texts(cities));
        // City 1, 徐汇区, narrows the list to two radios plus the footer.
        click(cities.getChildAt(1));
        assertEquals(3, radioRows(province));
        assertEquals("上海交通广播", radio(province, 0));
        assertEquals("上海经典音乐广播", radio(province, 1));
        click(arrow);
        // A second tap on the arrow hides the grid and restores the down image.
        assertEquals(View.GONE, cities.getVisibility());
        assertEquals(R.drawable.province_xia, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theProvinceStripMarksOnlyTheTappedProvince() {
        RecyclerView strip = open().findViewById(R.id.pro_citys_rec);
        assertSelected(strip, 0);
        // Moving the mark to row 3 and back checks that the old row is cleared each time.
        click(row(strip, 3));
        assertSelected(strip, 3);
        click(row(strip, 0));
        assertSelected(strip, 0);
    }

    /** The province and category strips mark one entry: its underline shown, its text dark. */
    static void assertSelected(RecyclerView strip, int selected) {
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            View row = row(strip, i);
            // Only the selected row shows its underline; every other row must be GONE, not merely
            // invisible.
            assertEquals("row " + i, i == selected ? View.VISIBLE : View.GONE, row.findViewById(R.id.line).getVisibility());
            // Color.parseColor turns the hex strings into the ints that getCurrentTextColor
            // returns.
            assertEquals("row " + i, Color.parseColor(i == selected ? "#555555" : "#9A9A9A"),
                    ((TextView) row.findViewById(R.id.first_yunshibiaotxt)).getCurrentTextColor());
        }
    }
}
