package com.cytedex.netradio;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.cytedex.netradio.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {
    @Test
    public void launcherOpensHomeWithLocalRadios() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = start(MainActivity.class, launch);
        layout(main);
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        assertEquals(0, pager.getCurrentItem());
        RecyclerView local = main.findViewById(R.id.home_localmore_clerView);
        assertEquals(20, local.getAdapter().getItemCount());
        assertTrue(texts(row(local, 0)).contains("北京新闻广播"));
    }
}
