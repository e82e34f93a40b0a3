/*
 * Reads the radio id and name that launch puts in the intent under shared keys, builds one
 * DayFragment per DAYS entry, and hands the list to a ViewPager that the tab strip then follows.
 * The order in initData matters: the pager gets its adapter before the strip is tied to it, and
 * the tabs are named only after that.
 */
package com.cytedex.netradio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.cytedex.netradio.R;
import com.cytedex.netradio.fragment.DayFragment;
import com.cytedex.netradio.widget.ColorClipTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A radio's schedule: yesterday, today and tomorrow as three DayFragment pages under a tab strip,
 * opening on today. Playing an entry closes the screen (DayFragment does that).
 */
public class PlayTableActivity extends XActivity {
    @BindView(R.id.table_back)
    ImageView tableBack;
    @BindView(R.id.table_title)
    TextView tableTitle;
    @BindView(R.id.tab)
    ColorClipTabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private static final String[] DAYS = {"昨天", "今天", "明天"};

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the intent has no id, the fragments get 0 as the radio id.
        int radioId = getIntent().getIntExtra("table_radioId", 0);
        String radioName = getIntent().getStringExtra("table_radioName");
        tableTitle.setText(radioName);
        // Page index is the DayFragment day: 0 yesterday, 1 today, 2 tomorrow.
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < DAYS.length; i++) {
            DayFragment fragment = new DayFragment();
            fragment.setDay(i);
            fragment.setRadioId(radioId);
            fragment.setProgram(radioName);
            fragments.add(fragment);
        }
        viewPager.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments));
        // The naming loop below expects getTabAt to return a tab for each of the three pages, so
        // this call must come after setAdapter and before that loop.
        tab.setupWithViewPager(viewPager);
        for (int i = 0; i < DAYS.length; i++) {
            tab.getTabAt(i).setText(DAYS[i]);
        }
        // Both the strip's highlight and the pager are set to index 1, so the screen opens with
        // the today tab marked and its page shown.
        tab.setLastSelectedTabPosition(1);
        viewPager.setCurrentItem(1);
        // A limit of 3 keeps every page alive. From the middle page only two neighbours exist, so
        // switching days never rebuilds a DayFragment.
        viewPager.setOffscreenPageLimit(DAYS.length);
    }

    /**
     * The extra keys here must match the ones initData reads back.
     */
    public static void launch(Activity activity, int radioId, String radioName) {
        Router.newIntent(activity)
                .to(PlayTableActivity.class)
                .putInt("table_radioId", radioId)
                .putString("table_radioName", radioName)
                .launch();
    }

    @OnClick(R.id.table_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_table;
    }

    @Override
    public boolean useFloat() {
        return false;
    }

    @Override
    protected void initFloat() {

    }
}
