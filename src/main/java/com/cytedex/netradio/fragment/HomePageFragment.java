/*
 * Drives the home screen. Its tiles open the radio list, province, category and search screens,
 * and it shows a list of one province's radios loaded through the open SDK's CommonRequest.
 * initData loads the first page for province code "110000" and subscribes to AmapEvent, and each
 * such event reloads the list for the province code it carries. onCreateView also registers a
 * touch listener with the hosting MainActivity that shows or hides the floating player window on
 * vertical swipes. Public static fields such as cityCode are shared by every instance and readable
 * from other classes.
 */
package com.cytedex.netradio.fragment;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.blankj.rxbus.RxBus;
import com.cytedex.netradio.App;
import com.cytedex.netradio.R;
import com.cytedex.netradio.activity.MainActivity;
import com.cytedex.netradio.activity.ProvinceActivity;
import com.cytedex.netradio.activity.RadiosActivity;
import com.cytedex.netradio.activity.SearchRadiosActivity;
import com.cytedex.netradio.activity.TypeActivity;
import com.cytedex.netradio.adapter.RankingRadioRecAdapter;
import com.cytedex.netradio.constant.Constants;
import com.cytedex.netradio.rxbus.AmapEvent;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;
import com.yhao.floatwindow.FloatWindow;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class HomePageFragment extends XFragment {
    public static String radiosName = "";
    private boolean isLiking = false;
    public static boolean isPlayed = false;
    /**
     * These hold the touch points of the current gesture: x1 and y1 from ACTION_DOWN, x2 and y2
     * from ACTION_UP. Only the y values decide anything.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    Unbinder unbinder;
    @BindView(R.id.homefragment_search_layout)
    RelativeLayout homefragmentSearchLayout;

    @BindView(R.id.home_localmore_clerView)
    RecyclerView homeLocalmoreClerView;

    @BindView(R.id.home_localmore_txt)
    TextView homeLocalmoreTxt;

    @BindView(R.id.homefragment_type_layout)
    LinearLayout homefragmentTypeLayout;

    @BindView(R.id.homefragment_local_layout)
    LinearLayout homefragmentLocalLayout;

    @BindView(R.id.net_layout)
    LinearLayout netLayout;

    @BindView(R.id.country_layout)
    LinearLayout countryLayout;

    @BindView(R.id.province_layout)
    LinearLayout provinceLayout;

    @BindView(R.id.top_layout)
    LinearLayout topLayout;

    @BindView(R.id.fen_layout)
    LinearLayout fenLayout;

    @BindView(R.id.search_click)
    LinearLayout searchClick;

    RankingRadioRecAdapter rankingRadioRecAdapter;

    Radio radio;

    /**
     * The system recreates fragments through a public no-argument constructor.
     */
    public HomePageFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout itself rather than calling super.onCreateView, then binds the
        // fields; onDestroyView releases the unbinder.
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        unbinder = ButterKnife.bind(this, view);

        MainActivity.MyTouchListener myTouchListener = new MainActivity.MyTouchListener() {
            @Override
            public void onTouchEvent(MotionEvent event) {
                if (event.getAction() == event.ACTION_DOWN) {
                    x1 = event.getX();
                    y1 = event.getY();
                }
                // Example: down at y=300 and up at y=250 gives y1-y2=50, an upward swipe, so the
                // float window hides; an up at y=350 instead shows it. A movement of 20 pixels or
                // less does nothing.
                if (event.getAction() == event.ACTION_UP) {
                    x2 = event.getX();
                    y2 = event.getY();
                    if (y1 - y2 > 20) {
                        hideController();
                    } else if (y2 - y1 > 20) {
                        showController();
                    }
                }

            }
        };
        ((MainActivity) getActivity()).registerMyTouchListener(myTouchListener);


        return view;
    }

    private boolean isLoad = false;


    /**
     * Fetches one page of the radios of the province given by provinceCode, and the answer arrives
     * later on the callback.
     */
    private void initProvinceRadiosData(String provinceCode, String page) {


        // The SDK is initialised again before every request.
        CommonRequest.getInstanse().init(getActivity(), "YOUR_APP_SECRET");
        Map<String, String> map = new HashMap<>();
        // page is sent as a string, and "1" is the first page.
        map.put("radio_type", Constants.RADIOTYPE_PROVINCE);
        map.put("province_code", provinceCode);
        map.put("page", page);


        CommonRequest.getRadios(map, new IDataCallBack<RadioList>() {
            @Override
            public void onSuccess(@Nullable RadioList object) {
                // Each success builds a new adapter and layout manager, replacing any list already
                // shown. A null answer, or one that comes after the view is destroyed, is dropped.
                if (object == null || homeLocalmoreClerView == null) return;
                rankingRadioRecAdapter = new RankingRadioRecAdapter(getActivity());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rankingRadioRecAdapter.setData(object.getRadios());
                homeLocalmoreClerView.setLayoutManager(linearLayoutManager);
                homeLocalmoreClerView.setAdapter(rankingRadioRecAdapter);
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }


    /**
     * Equivalent to the constructor, and no arguments are stored.
     */
    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }


    /**
     * Shared by all instances and passed unchanged to every RadiosActivity launch below; nothing
     * in this class changes it.
     */
    public static String cityCode = "1100";

    @Override
    public void onStop() {
        super.onStop();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so a late getRadios answer then finds
        // homeLocalmoreClerView null and returns.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public Object newP() {
        return null;
    }


    /**
     * Each bound id opens one screen. The net, country, top and local tiles open RadiosActivity
     * with a tag naming the tile plus cityCode, and the rest open the province, category or search
     * screen.
     */
    @OnClick({R.id.net_layout, R.id.country_layout, R.id.province_layout, R.id.top_layout, R.id.fen_layout, R.id.homefragment_search_layout, R.id.home_localmore_txt})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.net_layout:
                RadiosActivity.launch(getActivity(), "homepage_net", cityCode);
                break;

            case R.id.country_layout:
                RadiosActivity.launch(getActivity(), "homepage_country", cityCode);
                break;

            case R.id.province_layout:

                ProvinceActivity.launch(getActivity());
                break;

            case R.id.top_layout:
                RadiosActivity.launch(getActivity(), "homepage_top", cityCode);
                break;

            case R.id.fen_layout:
                TypeActivity.launch(getActivity());
                break;

            case R.id.home_localmore_txt:
                RadiosActivity.launch(getActivity(), "homepage_local", cityCode);
                break;

            case R.id.homefragment_search_layout:
                SearchRadiosActivity.launch(getActivity());
                break;
        }
    }

    /**
     * Returns true, so the base class treats this fragment as an event bus user.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Loads page "1" for the fixed code "110000" first, and a later AmapEvent replaces that
        // list with its own province's radios.
        initProvinceRadiosData("110000", "1");

        initEvent();
    }

    private void initEvent() {
        // Each AmapEvent triggers a fresh first-page request for its province code. Answers may
        // arrive in any order, and the last one to arrive is the list that stays.
        BusProvider.getBus()
                .subscribe(this, new RxBus.Callback<AmapEvent>() {
                    @Override
                    public void onEvent(AmapEvent amapEvent) {
                        initProvinceRadiosData(amapEvent.getProvinceCode(), "1");
                    }
                });

    }

    private void initGao() {
        if (isLoad == false) {
            getRxPermissions()
                    .request(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                            }
                        }
                    });
            isLoad = true;
        }
    }

    @Override
    public boolean useFloat() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    private void showController() {
        // Shows the window only while the player is playing and the window exists; hiding below
        // does not check playback.
        if (App.mPlayerManager.isPlaying() && FloatWindow.get() != null) {
            FloatWindow.get().show();
        }
    }

    private void hideController() {
        if (FloatWindow.get() != null) {
            FloatWindow.get().hide();
        }
    }
}
