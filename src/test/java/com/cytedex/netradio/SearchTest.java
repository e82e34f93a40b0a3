/*
 * Tests the radio search screen, which is opened from a bare activity through
 * SearchRadiosActivity.launch and read back from its result list. open() stores the started screen
 * in search, and type, results, row and filter all act on that field, so each test calls open()
 * first. A query is set by writing into the input box and letting the main looper run; results are
 * then read as "title count" strings per row. The tests cover radio results and the album rows
 * that replace them, taps that start playback, filtering through the screen's adapters, clearing
 * the box, and the empty view.
 */
package com.cytedex.netradio;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.cytedex.netradio.activity.PlayingActivity;
import com.cytedex.netradio.activity.SearchRadiosActivity;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SearchTest extends AppTest {
    /**
     * Set by open() and read by every other helper here; it is null until open() has run.
     */
    private Activity search;

    private void open() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SearchRadiosActivity.launch(home);
        search = next(home);
        layout(search);
    }

    private void type(String query) {
        ((EditText) search.findViewById(R.id.input_box)).setText(query);
        // No search button is pressed, so the screen reacts to the text change itself; idle() lets
        // that reaction finish before any row is read.
        idle();
    }

    private XRecyclerContentLayout results() {
        return search.findViewById(R.id.search_rec);
    }

    /** The title and play count of a result row. */
    private String row(int position) {
        RecyclerView list = results().getRecyclerView();
        TextView title = row(list, position).findViewById(R.id.radios_title_txt);
        TextView count = row(list, position).findViewById(R.id.radios_presons_txt);
        // For a radio row, "北京新闻广播" and "86500000" give "北京新闻广播 86500000". For an album row, the
        // count view carries the episode part too, as in "3亿      共：150期", so the spaces inside
        // that string come from the screen, not from this join.
        return title.getText() + " " + count.getText();
    }

    @Test
    public void radiosAreFoundAndAlbumsStandInWhenNoRadioMatches() {
        open();
        // Nothing has been played yet, so the mini player area must still be hidden.
        assertEquals(View.GONE, search.findViewById(R.id.player_layout).getVisibility());
        type("北京新闻");
        assertEquals("北京新闻广播 86500000", row(0));
        // The tap on row 0's click area must both set the player's current sound and start
        // PlayingActivity, which the next three lines check in that order.
        click(row(results().getRecyclerView(), 0).findViewById(R.id.click_item_layout));
        assertEquals("北京新闻广播", ((Radio) App.mPlayerManager.getCurrSound()).getRadioName());
        Intent player = shadowOf(search).getNextStartedActivity();
        assertEquals(PlayingActivity.class.getName(), player.getComponent().getClassName());
        // "集" brings album rows, which show "共：N期" episode counts, in place of radio rows.
        type("集");
        assertEquals("经典相声集锦 3亿      共：150期", row(0));
        assertEquals("快板书集锦 2w      共：20期", row(1));
        assertEquals("复工复学集体场所防控100问 5600       共：100期", row(2));
        // Searching the radio query again must bring radio rows back, so the screen switches back
        // from the album list.
        type("北京新闻");
        assertEquals("北京新闻广播 86500000", row(0));
    }

    /** Filters the screen's radio or album rows, as it does with each query's results. */
    private void filter(String adapter, String text) throws InterruptedException {
        ((Filterable) ReflectionHelpers.getField(search, adapter)).getFilter().filter(text);
        // The filter works on its own thread: one match and the footer once it is done
        for (int i = 0; i < 100 && results().getRecyclerView().getAdapter().getItemCount() != 2; i++) {
            // The loop ends early once the count reaches 2. At most 100 rounds of 20 ms, about 2
            // s, are spent; if the count never gets there, the loop just ends and the assertion
            // that follows fails.
            Thread.sleep(20);
            idle();
        }
    }

    @Test
    public void aFilterShowsAndPlaysOnlyItsMatches() throws InterruptedException {
        open();
        type("音乐");
        // The adapter is read by field name through reflection, so renaming searchRecAdapter or
        // typeItemAdapter in the screen breaks this test only at run time.
        filter("searchRecAdapter", "经典音乐");
        assertEquals("经典音乐广播", ((TextView) row(results().getRecyclerView(), 0).findViewById(R.id.radios_title_txt)).getText().toString());
        // Row 0 is now the filtered match, so the tap must play "经典音乐广播" and not the first row of
        // the unfiltered results.
        click(row(results().getRecyclerView(), 0).findViewById(R.id.click_item_layout));
        assertEquals("经典音乐广播", ((Radio) App.mPlayerManager.getCurrSound()).getRadioName());
        type("集");
        filter("typeItemAdapter", "快板");
        assertEquals("快板书集锦 2w      共：20期", row(0));
    }

    @Test
    public void clearingAsksNothingAndAnUnmatchedQueryShowsTheEmptyView() {
        open();
        type("北京新闻");
        // Clearing empties the box, as checked next; the search tap after it runs with an empty
        // query.
        click(search.findViewById(R.id.remove));
        assertEquals("", ((EditText) search.findViewById(R.id.input_box)).getText().toString());
        click(search.findViewById(R.id.search_txt));
        // The earlier results are still shown, so an empty query must leave the list as it was
        // rather than replace it.
        assertEquals("北京新闻广播 86500000", row(0));
        type("北京电视");
        // A query with no match leaves only the empty view, whose sole text is "暂无数据".
        assertEquals(Collections.singletonList("暂无数据"), texts(results()));
    }
}
