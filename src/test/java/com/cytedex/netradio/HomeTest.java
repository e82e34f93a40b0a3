/*
 * Exercises the home page of MainActivity. Each entry view must start its screen with the expected
 * extras, and tapping a local radio must play it and open the player. A located-province answer
 * that comes back after the home fragment is detached must go through without an exception.
 */
package com.cytedex.netradio;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import cn.droidlover.xdroidmvp.event.BusProvider;

import com.cytedex.netradio.activity.MainActivity;
import com.cytedex.netradio.activity.PlayingActivity;
import com.cytedex.netradio.activity.ProvinceActivity;
import com.cytedex.netradio.activity.RadiosActivity;
import com.cytedex.netradio.activity.SearchRadiosActivity;
import com.cytedex.netradio.activity.TypeActivity;
import com.cytedex.netradio.fragment.HomePageFragment;
import com.cytedex.netradio.rxbus.AmapEvent;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {
    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity main = start(MainActivity.class, null);
        // The three arrays run in parallel, index by index: entry view, expected screen class and
        // expected radio_type extra.
        int[] entries = {R.id.net_layout, R.id.country_layout, R.id.home_localmore_txt, R.id.top_layout,
                R.id.province_layout, R.id.fen_layout, R.id.homefragment_search_layout};
        Class<?>[] screens = {RadiosActivity.class, RadiosActivity.class, RadiosActivity.class, RadiosActivity.class,
                ProvinceActivity.class, TypeActivity.class, SearchRadiosActivity.class};
        // Only the four RadiosActivity entries carry a radio_type, and for them radio_cityCode
        // must be 1100. The other three must carry neither extra; for example, index 4, the
        // province entry, expects null for both.
        String[] types = {"homepage_net", "homepage_country", "homepage_local", "homepage_top", null, null, null};
        for (int i = 0; i < entries.length; i++) {
            click(main.findViewById(entries[i]));
            // The intent is only recorded, not started, so the main screen stays in front for the
            // next click.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("radio_type"));
            assertEquals(types[i] == null ? null : "1100", intent.getStringExtra("radio_cityCode"));
        }
    }

    @Test
    public void tappingALocalRadioPlaysItAndOpensThePlayer() {
        MainActivity main = start(MainActivity.class, null);
        layout(main);
        RecyclerView local = main.findViewById(R.id.home_localmore_clerView);
        // Row 1 of the local list is tapped. The playing radio is read from the static
        // App.mPlayerManager, and the started intent names it in the xradio extra.
        click(row(local, 1).findViewById(R.id.click_item_layout));
        assertEquals("北京交通广播", ((Radio) App.mPlayerManager.getCurrSound()).getRadioName());
        assertTrue(App.mPlayerManager.isPlaying());
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayingActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("北京交通广播", player.getStringExtra("xradio"));
    }

    /** A located province's list that arrives after the home view is gone is dropped. */
    @Test
    public void localListArrivingAfterTheViewIsGone() {
        MainActivity main = start(MainActivity.class, null);
        Fragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomePageFragment) home = f;
        // The event is posted first and the fragment detached right after, so the answer can only
        // arrive once the view is gone. idle() lets it arrive, and the test has no asserts: it
        // passes if nothing throws.
        BusProvider.getBus().post(new AmapEvent("310000"));
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        idle();
    }
}
