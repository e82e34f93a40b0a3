/*
 * Hosts the app's five main pages in a ViewPager and keeps the bottom tab bar in step with the
 * page shown. Tab taps go to onViewClicked, which only moves the pager; the pager's page-change
 * listener then calls onChangeFragment, so swipes and taps restyle the tabs through the same path.
 * initData builds the page list, wires the pager, asks for the overlay permission used to create a
 * floating ball, and shows the agreement dialog until it is accepted. Touch events are also passed
 * to registered MyTouchListener objects, and the back key must be pressed twice within two seconds
 * to finish the activity.
 */
package com.cytedex.netradio.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.cytedex.netradio.R;
import com.cytedex.netradio.fragment.EpidemicFragment;
import com.cytedex.netradio.fragment.HomePageFragment;
import com.cytedex.netradio.fragment.LikeTypeFragment;
import com.cytedex.netradio.fragment.ListenFragment;
import com.cytedex.netradio.fragment.MyFragment;
import com.cytedex.netradio.model.Albums;
import com.cytedex.netradio.model.Radios;
import com.cytedex.netradio.privacy.AgreementDialog;
import com.cytedex.netradio.rxbus.FloatInitEvent;
import com.cytedex.netradio.widget.FirstDialog;
import com.yhao.floatwindow.FloatActivity;
import com.yhao.floatwindow.PermissionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.LitePal;

/**
 * Host screen with a five page ViewPager and a bottom tab bar; the selected tab is drawn in red
 * and the others in grey.
 */
public class MainActivity extends XActivity {

    @BindView(R.id.main_homepage_fra_img)
    ImageView mainHomepageFraImg;
    @BindView(R.id.main_homepage_fra_txt)
    TextView mainHomepageFraTxt;
    @BindView(R.id.main_homepage_fra_layout)
    LinearLayout mainHomepageFraLayout;
    @BindView(R.id.main_ranking_img)
    ImageView mainRankingImg;
    @BindView(R.id.main_ranking_txt)
    TextView mainRankingTxt;
    @BindView(R.id.main_ranking_layout)
    LinearLayout mainRankingLayout;
    @BindView(R.id.main_like_img)
    ImageView mainLikeImg;
    @BindView(R.id.main_like_txt)
    TextView mainLikeTxt;
    @BindView(R.id.main_like_layout)
    LinearLayout mainLikeLayout;
    @BindView(R.id.main_my_img)
    ImageView mainMyImg;
    @BindView(R.id.main_my_txt)
    TextView mainMyTxt;
    @BindView(R.id.main_my_layout)
    LinearLayout mainMyLayout;
    @BindView(R.id.main_viewpager)
    ViewPager mainViewpager;
    @BindView(R.id.bottom_tab_layout)
    LinearLayout bottomTabLayout;
    @BindView(R.id.main_epidemic_img)
    ImageView mainEpidemicImg;
    @BindView(R.id.main_epidemic_layout)
    LinearLayout mainEpidemicLayout;
    @BindView(R.id.float_layout)
    RelativeLayout floatLayout;
    private static final int START_PLAY = 0;
    /**
     * Set by the first back press and cleared by a timer 2000 ms later; onKeyDown finishes the
     * activity only while it is true.
     */
    Boolean mBackKeyPressed = false;//记录是否有首次按键

    /**
     * Page indexes in the pager. onViewClicked passes them to setCurrentItem and onChangeFragment
     * switches on them, so they must stay 0 to 4 in fragmentList order.
     */
    private static final int FRAGMENT_MODE_Home = 0;
    private static final int FRAGMENT_MODE_Ranking = 1;
    private static final int FRAGMENT_MODE_like = 2;
    private static final int FRAGMENT_MODE_My = 3;
    private static final int FRAGMENT_MODE_Epidemic = 4;

    RelativeLayout playerLayout;
    ImageView playerRadioImg;
    TextView playerTitleTxt, playerDetailsTxt;
    List<Fragment> fragmentList = new ArrayList<>();
    XFragmentAdapter adapter;

    /**
     * A plain list, so registering the same listener twice makes it receive each event twice, and
     * each remove call drops only one occurrence.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<MyTouchListener>();
    /**
     * 注册触摸事件监听
     */
    public void registerMyTouchListener(MyTouchListener listener) {
        myTouchListeners.add(listener);
    }

    /**
     * 取消注册触摸事件监听
     */
    public void unRegisterMyTouchListener(MyTouchListener listener) {
        myTouchListeners.remove(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each listener sees every event before normal dispatch, but it cannot consume the event
        // because onTouchEvent returns nothing.
        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean useFloat() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        //初始化首先
        onChangeFragment(FRAGMENT_MODE_Home);
        // The list order fixes the page indexes and must match the FRAGMENT_MODE constants: 0
        // home, 1 ranking, 2 like, 3 my, 4 epidemic.
        fragmentList.clear();
        fragmentList.add(new HomePageFragment());
        fragmentList.add(new ListenFragment());
        fragmentList.add(new LikeTypeFragment());
        fragmentList.add(new MyFragment());
        fragmentList.add(new EpidemicFragment());
        // Must follow the fragment list being filled, because the adapter is built over
        // fragmentList.
        initPager();
        setBroadcast();
        initFloatViewReq();
        // The agreement dialog appears on every start until OK stores true under first_net_radio;
        // declining stores false, so the dialog returns on the next launch.
        if (!SharedPref.getInstance(this).getBoolean("first_net_radio", false)){
            AgreementDialog mAgreementDialog =  new AgreementDialog(this);
            mAgreementDialog.setOkClick(new AgreementDialog.OnBtnClickListener() {
                @Override
                public void onOkClick() {
                    SharedPref.getInstance(MainActivity.this).putBoolean("first_net_radio",true);
                }

                @Override
                public void onUnOKClick() {
                    SharedPref.getInstance(MainActivity.this).putBoolean("first_net_radio",false);
                }
            });
            mAgreementDialog.show();
        }

    }

    private void initFloatViewReq() {
        // Below Android 6.0 nothing is requested, and no FloatInitEvent is posted from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断是否有权限
                            FloatActivity.request(getApplicationContext(), new PermissionListener() {
                                // When permission is granted, a FloatInitEvent on the shared bus
                                // signals that the floating ball can be created; onFail does
                                // nothing.
                                @Override
                                public void onSuccess() {
                                //创建悬浮球
                                    BusProvider.getBus().post(new FloatInitEvent());
                            }

                            @Override
                            public void onFail() {
                            }
                            });
        }
    }

    private void initPager() {
        // The adapter is created once and then reused, but each call to this method adds another
        // page-change listener.
        if (adapter == null) {
            adapter = new XFragmentAdapter(this.getSupportFragmentManager(), fragmentList);
        }
        mainViewpager.setAdapter(adapter);
        mainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Fires for swipes and for setCurrentItem calls from onViewClicked, so this is the one
            // place where tab styling follows the visible page.
            @Override
            public void onPageSelected(int i) {
                onChangeFragment(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A limit of 4 with 5 pages keeps every fragment alive once created, so switching tabs
        // never rebuilds a page.
        mainViewpager.setOffscreenPageLimit(4);
    }


    @Override
    protected void initFloat() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.main_homepage_fra_layout, R.id.main_ranking_layout, R.id.main_like_layout, R.id.main_my_layout, R.id.main_epidemic_layout})
    public void onViewClicked(View view) {
        // Taps only move the pager; the restyling happens when the pager reports the newly
        // selected page.
        switch (view.getId()) {
            case R.id.main_homepage_fra_layout:
                mainViewpager.setCurrentItem(FRAGMENT_MODE_Home);
                break;
            case R.id.main_ranking_layout:
                mainViewpager.setCurrentItem(FRAGMENT_MODE_Ranking);
                break;
            case R.id.main_like_layout:
                mainViewpager.setCurrentItem(FRAGMENT_MODE_like);
                break;
            case R.id.main_my_layout:
                mainViewpager.setCurrentItem(FRAGMENT_MODE_My);
                break;
            case R.id.main_epidemic_layout:
                mainViewpager.setCurrentItem(FRAGMENT_MODE_Epidemic);
                break;
        }
    }


    /**
     * Sets each tab icon to its pressed or normal drawable, and each label to red (#FF3838) or
     * grey (#9A9A9A), for the given page index. An index outside 0 to 4 changes nothing. For
     * example, fra = 1 gives the ranking icon its pressed drawable and a red label, and leaves
     * every other icon normal and every other label grey.
     */
    private void onChangeFragment(int fra) {

        switch (fra) {
            case FRAGMENT_MODE_Home:
                mainHomepageFraImg.setBackgroundResource(R.drawable.main_press);
                mainRankingImg.setBackgroundResource(R.drawable.ranking_normal);
                mainMyImg.setBackgroundResource(R.drawable.my_normal);
                mainLikeImg.setBackgroundResource(R.drawable.main_like_normal);
                mainEpidemicImg.setBackgroundResource(R.drawable.epidemic_normal);
                mainHomepageFraTxt.setTextColor(Color.parseColor("#FF3838"));
                mainRankingTxt.setTextColor(Color.parseColor("#9A9A9A"));
                mainMyTxt.setTextColor(Color.parseColor("#9A9A9A"));
                mainLikeTxt.setTextColor(Color.parseColor("#9A9A9A"));
                break;
            case FRAGMENT_MODE_Ranking:
                mainEpidemicImg.setBackgroundResource(R.drawable.epidemic_normal);
                mainHomepageFraImg.setBackgroundResource(R.drawable.main_normal);
                mainRankingImg.setBackgroundResource(R.drawable.rangking_press);
                mainMyImg.setBackgroundResource(R.drawable.my_normal);
                mainLikeImg.setBackgroundResource(R.drawable.main_like_normal);
                mainHomepageFraTxt.setTextColor(Color.parseColor("#9A9A9A"));
                mainRankingTxt.setTextColor(Color.parseColor("#FF3838"));
                mainMyTxt.setTextColor(Color.parseColor("#9A9A9A"));
                mainLikeTxt.setTextColor(Color.parseColor("#9A9A9A"));
                break;
            case FRAGMENT_MODE_like:
                mainHomepageFraImg.setBackgroundResource(R.drawable.main_normal);
                mainRankingImg.setBackgroundResource(R.drawable.ranking_normal);
                mainMyImg.setBackgroundResource(R.drawable.my_normal);
                mainLikeImg.setBackgroundResource(R.drawable.main_like_press);
                mainEpidemicImg.setBackgroundResource(R.drawable.epidemic_normal);
                mainHomepageFraTxt.setTextColor(Color.parseColor("#9A9A9A"));
                mainRankingTxt.setTextColor(Color.parseColor("#9A9A9A"));
                mainMyTxt.setTextColor(Color.parseColor("#9A9A9A"));
                mainLikeTxt.setTextColor(Color.parseColor("#FF3838"));
                // Each switch to page 2 also queries the stored Albums and Radios tables. If
                // either table has any row and is_show_dialog is not true, a FirstDialog is
                // constructed for this activity.
                List<Albums> mAlbumList = LitePal.findAll(Albums.class);
                List<Radios> mRadioList = LitePal.findAll(Radios.class);
                if (mAlbumList.size() > 0 || mRadioList.size() > 0) {
                    if (!SharedPref.getInstance(this).getBoolean("is_show_dialog", false)) {
                        new FirstDialog(this);
                    }
                }
                break;
            case FRAGMENT_MODE_My:
                mainHomepageFraImg.setBackgroundResource(R.drawable.main_normal);
                mainRankingImg.setBackgroundResource(R.drawable.ranking_normal);
                mainMyImg.setBackgroundResource(R.drawable.my_press);
                mainLikeImg.setBackgroundResource(R.drawable.main_like_normal);
                mainHomepageFraTxt.setTextColor(Color.parseColor("#9A9A9A"));
                mainRankingTxt.setTextColor(Color.parseColor("#9A9A9A"));
                mainMyTxt.setTextColor(Color.parseColor("#FF3838"));
                mainLikeTxt.setTextColor(Color.parseColor("#9A9A9A"));
                mainEpidemicImg.setBackgroundResource(R.drawable.epidemic_normal);
                break;
            case FRAGMENT_MODE_Epidemic:
                mainHomepageFraImg.setBackgroundResource(R.drawable.main_normal);
                mainRankingImg.setBackgroundResource(R.drawable.ranking_normal);
                mainMyImg.setBackgroundResource(R.drawable.my_normal);
                mainLikeImg.setBackgroundResource(R.drawable.main_like_normal);
                mainEpidemicImg.setBackgroundResource(R.drawable.epidemic_normal);
                mainHomepageFraTxt.setTextColor(Color.parseColor("#9A9A9A"));
                mainRankingTxt.setTextColor(Color.parseColor("#9A9A9A"));
                mainMyTxt.setTextColor(Color.parseColor("#9A9A9A"));
                mainLikeTxt.setTextColor(Color.parseColor("#9A9A9A"));
                break;
        }
    }

    private void setBroadcast() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of the back key is handled here; every other key goes straight to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!mBackKeyPressed) {
                Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mBackKeyPressed = true;
                // The reset runs on the Timer's own thread after 2000 ms. For example, presses at
                // 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms only show the toast
                // again.
                new Timer().schedule(new TimerTask() {//延时两秒，如果超出则擦错第一次按键记录
                    @Override
                    public void run() {
                        mBackKeyPressed = false;
                    }
                }, 2000);
                // Consuming the first press stops the default back handling from closing the
                // screen.
                return true;
            } else {//退出程序
                // The second press finishes the activity here, and the event is still passed on to
                // the default handler afterwards.
                this.finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Receives the raw touch events forwarded by dispatchTouchEvent, once registered through
     * registerMyTouchListener.
     */
    public interface MyTouchListener {
        void onTouchEvent(MotionEvent event);
    }
}
