/*
 * Tests the main screen and its bottom tab bar. The first test starts MainActivity with the intent
 * the package manager gives for launching the app, then checks that it opens on page 0 with 20
 * local radios listed. The other tests check that each tab moves the ViewPager to its page, that
 * moving the pager updates every tab's image and text colour, and that the back key exits only
 * when pressed a second time.
 */
package com.cytedex.netradio;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytedex.netradio.activity.MainActivity;
import com.cytedex.netradio.fragment.EpidemicFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {
    @Test
    public void launcherOpensHomeWithLocalRadios() {
        // This is the intent a launcher would send, so MainActivity starts the way it does from
        // the home screen rather than with an empty intent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = start(MainActivity.class, launch);
        layout(main);
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        assertEquals(0, pager.getCurrentItem());
        RecyclerView local = main.findViewById(R.id.home_localmore_clerView);
        // Row 0 of this list is the first of the 20 local radios, and its texts must include
        // "北京新闻广播".
        assertEquals(20, local.getAdapter().getItemCount());
        assertTrue(texts(row(local, 0)).contains("北京新闻广播"));
    }

    @Test
    public void eachBottomTabSelectsItsPage() {
        MainActivity main = start(MainActivity.class, null);
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        int[] tabs = {R.id.main_ranking_layout, R.id.main_like_layout, R.id.main_my_layout,
                R.id.main_homepage_fra_layout};
        // pages[i] is the page expected for tabs[i]: ranking 1, like 2, my 3, home 0. The epidemic
        // tab is checked after the loop, on its own.
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            assertEquals(pages[i], pager.getCurrentItem());
        }
        click(main.findViewById(R.id.main_epidemic_layout));
        assertEquals(4, pager.getCurrentItem());
        // Page 4 must hold the EpidemicFragment, so the tab does more than move the index.
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(4) instanceof EpidemicFragment);
    }

    @Test
    public void swipingThePagerMovesTheTabHighlight() {
        MainActivity main = start(MainActivity.class, null);
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        // A 0 marks a tab with no text view to check, the epidemic tab; the colour check skips it.
        int[] texts = {R.id.main_homepage_fra_txt, R.id.main_ranking_txt, R.id.main_like_txt, R.id.main_my_txt, 0};
        int[] images = {R.id.main_homepage_fra_img, R.id.main_ranking_img, R.id.main_like_img, R.id.main_my_img,
                R.id.main_epidemic_img};
        int[] normal = {R.drawable.main_normal, R.drawable.ranking_normal, R.drawable.main_like_normal,
                R.drawable.my_normal, R.drawable.epidemic_normal};
        // The epidemic tab keeps its one image on every page.
        int[] pressed = {R.drawable.main_press, R.drawable.rangking_press, R.drawable.main_like_press,
                R.drawable.my_press, R.drawable.epidemic_normal};
        // The pages come out of order, so each tab's highlight must also be cleared when another
        // page is chosen, not only set.
        for (int page : new int[]{3, 4, 1, 2, 0}) {
            pager.setCurrentItem(page);
            idle();
            for (int tab = 0; tab < images.length; tab++) {
                ImageView image = main.findViewById(images[tab]);
                // On page 1, tab 1 must show R.drawable.rangking_press and tab 0
                // R.drawable.main_normal. Tab 4 expects epidemic_normal on both branches, so it
                // never shows a pressed image.
                assertEquals("tab " + tab + " on page " + page, tab == page ? pressed[tab] : normal[tab],
                        shadowOf(image.getBackground()).getCreatedFromResId());
                if (texts[tab] != 0) {
                    // The tab of the current page is #FF3838 and all others are #9A9A9A.
                    assertEquals(Color.parseColor(tab == page ? "#FF3838" : "#9A9A9A"),
                            ((TextView) main.findViewById(texts[tab])).getCurrentTextColor());
                }
            }
        }
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity main = start(MainActivity.class, null);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only shows this toast and leaves the screen open.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second press, sent straight after the first, finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
