/*
 * Shows the liked radios and liked albums as two swipeable pages under a tab strip. initTab, run
 * from initData, builds the tab titles and the page fragments as parallel lists and hands them to
 * a pager adapter. It then links the tab strip to the pager.
 */
package com.cytedex.netradio.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.cytedex.netradio.R;
import com.cytedex.netradio.widget.ColorClipTabLayout;

import java.util.ArrayList;
import java.util.List;

public class LikeTypeFragment extends XFragment {
    Unbinder unbinder;

    @BindView(R.id.tab)
    ColorClipTabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    RelativeLayout tabLayout;

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_like_type;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTab();

    }

    @Override
    public boolean useFloat() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    protected void initTab() {
        // The title at index i belongs to the page at index i of fragments. getCount reads
        // tagsList, so both lists must keep the same length or getItem throws an
        // IndexOutOfBoundsException.
        final List<String> tagsList = new ArrayList<>();
        final List<Fragment> fragments = new ArrayList<>();
        tagsList.add(0, "电台");
        tagsList.add(1, "专辑");
        // The page fragments are created once per initTab call and returned by getItem from the
        // captured list.
        fragments.add(0, new LikeFragment());
        fragments.add(1, new AlbumsLikeFragment());
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return tagsList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tagsList.get(position);
            }
        });

        //设置viewpager的切换监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after setAdapter, once the pager has its two pages; position 0 is then marked as
        // the last selected tab.
        tab.setupWithViewPager(viewPager);
        tab.setLastSelectedTabPosition(0);
        // The pager opens on that same first page, the radios.
        viewPager.setCurrentItem(0);
        // With two titles the limit is 2, which keeps both pages alive while swiping. The
        // liked-radio page therefore keeps its views and its bus subscription while the albums
        // page is shown.
        viewPager.setOffscreenPageLimit(tagsList.size());
    }

}
