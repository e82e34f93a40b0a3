package com.cytedex.netradio;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytedex.netradio.activity.PlayTableActivity;
import com.cytedex.netradio.activity.PlayingActivity;
import com.cytedex.netradio.widget.ColorClipTabLayout;
import com.ximalaya.ting.android.opensdk.model.live.schedule.Schedule;

import org.junit.Test;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ScheduleTest extends AppTest {
    /** The play table of 北京新闻广播 (an 资讯台), opened from its playing screen. */
    private PlayTableActivity openTable() {
        PlayingActivity playing = PlayingTest.playHomeRadio(app);
        click(playing.findViewById(R.id.play_table_join));
        PlayTableActivity table = (PlayTableActivity) next(playing);
        layout(table);
        return table;
    }

    /** The list of a day page (0 yesterday, 1 today, 2 tomorrow), shown by swiping to it. */
    private static RecyclerView page(PlayTableActivity table, int day) {
        ViewPager pager = table.findViewById(R.id.viewPager);
        pager.setCurrentItem(day);
        idle();
        layout(table);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(day).getView().findViewById(R.id.table_rec);
    }

    /** The row of a page whose time starts at start. */
    private static View rowFrom(RecyclerView list, String start) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (((TextView) row.findViewById(R.id.play_table_time)).getText().toString().startsWith(start + "--")) {
                return row;
            }
        }
        throw new AssertionError("no programme from " + start);
    }

    private static String type(View row) {
        return ((TextView) row.findViewById(R.id.play_table_type)).getText().toString();
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.play_table_title)).getText().toString();
    }

    @Test
    public void tableOpensOnTodayAndATappedProgrammePlays() {
        PlayTableActivity table = openTable();
        assertEquals("北京新闻广播", ((TextView) table.findViewById(R.id.table_title)).getText().toString());
        ColorClipTabLayout tab = table.findViewById(R.id.tab);
        assertEquals("今天", tab.getTabAt(1).getText().toString());
        assertEquals(1, ((ViewPager) table.findViewById(R.id.viewPager)).getCurrentItem());

        RecyclerView today = page(table, 1);
        assertEquals("午夜新闻", title(row(today, 0)));
        click(row(today, 0).findViewById(R.id.play_table_click));
        Schedule playing = (Schedule) App.mPlayerManager.getCurrSound();
        assertEquals("午夜新闻", playing.getRelatedProgram().getProgramName());
        assertEquals("北京新闻广播", playing.getRadioName());
        assertTrue(App.mPlayerManager.isPlaying());
        assertTrue(table.isFinishing());
    }

    /**
     * Each page asks for its weekday: today's in Beijing time, yesterday's and tomorrow's wrapping
     * round the week. The stand-in answers the weekend list (its second programme 周末早新闻) for
     * Saturday and Sunday, the weekday list (清晨资讯) otherwise, and nothing for a weekday out of
     * 0..6. The pages are set against today as the clock has it.
     */
    @Test
    public void eachPageListsItsWeekday() {
        int today = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00")).get(Calendar.DAY_OF_WEEK) - 1;
        PlayTableActivity table = openTable();
        for (int day = 0; day < 3; day++) {
            int weekday = (today + day + 6) % 7;
            String second = weekday == 0 || weekday == 6 ? "周末早新闻" : "清晨资讯";
            assertEquals("page " + day + ", weekday " + weekday, second, title(row(page(table, day), 1)));
        }
    }

    /**
     * Today's rows compare each programme with the local clock (set here to 10:30): before it is
     * replay (回听), around it live (直播), after it not started (未开始) and not tappable.
     * Tomorrow's rows are all not started, yesterday's all replays.
     */
    @Test
    public void todayRowsAreReplayLiveOrNotStartedByTheClock() {
        TimeZone zone = TimeZone.getDefault();
        long utcMinute = System.currentTimeMillis() / 60000 % 1440;
        long offset = (10 * 60 + 30 - utcMinute + 1440 + 720) % 1440 - 720;
        TimeZone.setDefault(new SimpleTimeZone((int) offset * 60000, "10:30"));
        try {
            RecyclerView today = page(openTable(), 1);
            View replay = rowFrom(today, "00:00");
            assertEquals("回听", type(replay));
            assertTrue(replay.isEnabled());
            assertEquals("直播", type(rowFrom(today, "09:00")));
            View later = rowFrom(today, "12:00");
            assertEquals("未开始", type(later));
            assertFalse(later.isEnabled());

            RecyclerView tomorrow = page(openTable(), 2);
            assertEquals("未开始", type(rowFrom(tomorrow, "00:00")));
            assertEquals("回听", type(rowFrom(page(openTable(), 0), "00:00")));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
