/*
 * Shows a category's tags as swipeable tabs. initData reads the category id and title from the
 * intent, shows the title and asks the presenter for that category's tags. The presenter returns
 * them through showTag, which builds one TypeFragment per tag, puts them in a pager and links the
 * pager to the tab strip. The tab position read in initData picks the starting page.
 */
package com.cytedex.netradio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.cytedex.netradio.R;
import com.cytedex.netradio.fragment.TypeFragment;
import com.cytedex.netradio.present.PListenType;
import com.cytedex.netradio.widget.ColorClipTabLayout;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;

import java.util.ArrayList;
import java.util.List;

public class ListenTypeActivity extends XActivity<PListenType> {
    String categoryId, title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.listen_type_title)
    TextView listenTypeTitle;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tab)
    ColorClipTabLayout tab;
    /**
     * Index of the tab and page shown first; initTab applies it once the tabs exist.
     */
    int tabPosition;


    @Override
    public void initData(Bundle savedInstanceState) {
        categoryId = getIntent().getStringExtra("type_categoryId");
        title = getIntent().getStringExtra("type_title");
        listenTypeTitle.setText(title);
        // The tab position that launch puts; without it the default 0 opens the first tab.
        tabPosition = getIntent().getIntExtra("type_categoryId_postion", 0);
        // Without a category id no tags are requested, so the pager and tabs are never built.
        if (categoryId != null) {
            getP().getTags(categoryId, 0);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void showTag(TagList tagList) {
        initTab(tagList);
    }

    /**
     * Builds the titles and the fragments in the same loop, so index i in both lists refers to the
     * same tag.
     */
    protected void initTab(final TagList tagList) {
        final List<String> tagsList = new ArrayList<>();
        final List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tagList.getTagList().size(); i++) {
            tagsList.add(tagList.getTagList().get(i).getTagName());
            TypeFragment fragment = new TypeFragment();
            fragment.setCategory_id(categoryId);
            fragment.setTag_name(tagList.getTagList().get(i).getTagName());
            fragments.add(i, fragment);
        }


        // getItem returns the fragments built above rather than creating new ones, and the count
        // and titles come from tagsList.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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


        // This runs after the adapter is set, so the tab strip can take its titles from
        // getPageTitle.
        tab.setupWithViewPager(viewPager);


        //跳转到上次选择的位置
        tab.setLastSelectedTabPosition(tabPosition);
        viewPager.setCurrentItem(tabPosition);
        // The offscreen limit equals the tag count, so every tab's fragment stays alive once it
        // has been created; with 8 tags, all 8 stay loaded.
        viewPager.setOffscreenPageLimit(tagsList.size());


    }


    @Override
    public PListenType newP() {
        return new PListenType();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }


    /**
     * The extra keys here have to match the ones initData reads.
     */
    public static void launch(Activity activity, String categoryId, int position, String title) {
        Router.newIntent(activity)
                .to(ListenTypeActivity.class)
                .putString("type_categoryId", categoryId)
                .putInt("type_categoryId_postion", position)
                .putString("type_title", title)
                .launch();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_listen_type;
    }

    @Override
    protected void initFloat() {

    }

    @Override
    public boolean useFloat() {
        return true;
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
