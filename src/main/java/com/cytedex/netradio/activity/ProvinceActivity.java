/*
 * Shows live radio stations for a chosen province or city, fetched page by page through the
 * Ximalaya open SDK's CommonRequest. On start it fills a horizontal list of provinces and loads
 * page 1 of stations for the stored code. Tapping a province, or a city in the drop-down grid,
 * reloads page 1 for that code and records it, along with a flag saying which kind of code it is.
 * The first page of any load sets up the station list's adapter and its refresh and load-more
 * handlers, which repeat the last chosen kind of request with a new page number. A bar at the
 * bottom pauses or resumes the shared player held by App.
 */
package com.cytedex.netradio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.cytedex.netradio.App;
import com.cytedex.netradio.R;
import com.cytedex.netradio.adapter.CitysGridViewAdapter;
import com.cytedex.netradio.adapter.ProvinceAdapter;
import com.cytedex.netradio.adapter.RankingRadioRecAdapter;
import com.cytedex.netradio.constant.Constants;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.provinces.ProvinceList;
import com.ximalaya.ting.android.opensdk.model.live.radio.CityList;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity implements both item-click callbacks itself, so the province list adapter and the
 * city grid adapter report taps straight to onItemClick and onGridItemClick.
 */
public class ProvinceActivity extends XActivity implements ProvinceAdapter.OnRecyclerViewItemClickListener, CitysGridViewAdapter.OnGridItemClickListener {

    @BindView(R.id.province_back)
    ImageView provinceBack;
    @BindView(R.id.province_titles)
    TextView provinceTitles;
    @BindView(R.id.pro_citys_rec)
    RecyclerView proCitysRec;
    @BindView(R.id.city_click_down)
    ImageView cityClickDown;
    @BindView(R.id.pro_detail_rec)
    XRecyclerContentLayout proDetailRec;
    @BindView(R.id.citys_gridview)
    GridView citysGridview;
    @BindView(R.id.province_title_layout)
    RelativeLayout provinceTitleLayout;
    @BindView(R.id.province_citys_layout)
    LinearLayout provinceCitysLayout;
    @BindView(R.id.player_radio_img)
    ImageView playerRadioImg;
    @BindView(R.id.player_title_txt)
    TextView playerTitleTxt;
    @BindView(R.id.player_details_txt)
    TextView playerDetailsTxt;
    @BindView(R.id.player_likeimg)
    ImageView playerLikeimg;
    @BindView(R.id.player_playeimg)
    ImageView playerPlayeimg;
    @BindView(R.id.player_layout)
    RelativeLayout playerLayout;

    /**
     * The selected code is static, so it outlives this activity and carries over to the next time
     * it is opened; the grid and city-mode flags start afresh with each screen.
     */
    private boolean isShow;
    private static String code = "110000";
    String radiosName;
    RankingRadioRecAdapter rankingRadioRecAdapter;
    private boolean isLiking = false;
    /**
     * Chooses between the city request and the province request whenever the list is refreshed or
     * paged; it stays false until a city is tapped.
     */
    private boolean isFreshCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler through the generated
        // ProvinceActivity_ViewBinding. The views must already be in the content view, or the
        // required lookups throw.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_province;
    }

    @Override
    public Object newP() {
        // Returns null, so no separate object is supplied to the base class; every request is made
        // in this activity.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both requests run asynchronously and independently, so the province list and the first
        // station page may arrive in either order.
        initProData();
        initProvinceRadiosData(code, "1");
        // Resets the shared code after the first request has used it, so a refresh or load-more
        // before any tap asks for "110000" rather than the code the screen opened with.
        code = "110000";
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initProvinceRadiosData(String provinceCode, final String page) {
        // Each request method initializes the shared CommonRequest instance with this activity
        // before it builds its parameters.
        CommonRequest.getInstanse().init(this, "YOUR_APP_SECRET");

        // Parameters are sent as strings, so the page number travels as text and is parsed back
        // inside the callback.
        final Map<String, String> map = new HashMap<String, String>();
        map.put("radio_type", Constants.RADIOTYPE_PROVINCE);
        map.put("province_code", provinceCode);
        map.put("page", page);
        CommonRequest.getRadios(map, new IDataCallBack<RadioList>() {
            @Override
            public void onSuccess(@Nullable RadioList object) {
                // Results are used only when the list holds at least one station and the requested
                // page is within the total. For example, page "3" with a total of 2 pages is
                // ignored, and an empty first page leaves the list unchanged without showing the
                // empty view.
                if (object.getRadios().size() >0&& !object.getRadios().isEmpty()&&Integer.parseInt(page)<=object.getTotalPage()) {
                    // Only the first page sets up the adapter and the scroll handlers; later pages
                    // go straight to showData.
                    if (Integer.parseInt(page) == 1) {
                        initAdapter(object.getRadios());
                    }
                    showData(Integer.parseInt(page), object.getRadios(), object.getTotalPage());
                }
            }

            @Override
            public void onError(int code, String message) {
                Log.e("joker", "getRadios ERR :" + message);
            }
        });
    }

    /**
     * Runs for first pages; the adapter is created once, so later pages append to it and keep the
     * scroll position. The refresh and load-more handlers read the flag at the time of the call,
     * so they load whichever of city or province mode was chosen last.
     */
    private void initAdapter(List<Radio> object) {
        if (rankingRadioRecAdapter == null) {
            rankingRadioRecAdapter = new RankingRadioRecAdapter(this);
        }
        // These three setup calls run on every first-page load, not only the first one, and they
        // reuse the same adapter.
        proDetailRec.getRecyclerView()
                .verticalLayoutManager(this);
        proDetailRec.getRecyclerView()
                .setAdapter(rankingRadioRecAdapter);
        proDetailRec.getRecyclerView()
                .setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
                    @Override
                    public void onRefresh() {
                        if (isFreshCity){
                            initRadiosByCity(code, "1");
                            Log.e("joker","11122333");
                        }else {
                            initProvinceRadiosData(code, "1");
                            Log.e("joker","332211");
                        }
                    }

                    @Override
                    public void onLoadMore(int page) {
                        if (isFreshCity) {
                            // The view supplies the page number to load; it is turned into a
                            // string to match the request parameters.
                            initRadiosByCity(code, page + "");
                        } else {
                            initProvinceRadiosData(code, page + "");
                        }
                    }
                });
        proDetailRec.getRecyclerView().useDefLoadMoreView();

    }

    /**
     * Page 1 replaces the adapter's contents and any later page appends to them. For example, page
     * 2 of 5 adds its stations after those from page 1, and setPage then records 2 of 5 so the
     * view can judge whether load-more still applies.
     */
    public void showData(int page, List<Radio> data, int totalPage) {
        if (page > 1) {
            rankingRadioRecAdapter.addData(data);
        } else {
            rankingRadioRecAdapter.setData(data);
        }
        proDetailRec.getRecyclerView()
                .setPage(page, totalPage);
        // The empty view appears only when the adapter holds nothing after the update, which on
        // page 1 means the response itself was empty.
        if (rankingRadioRecAdapter.getItemCount() < 1) {
            proDetailRec.showEmpty();

        }
    }

    private void initProData() {
        CommonRequest.getInstanse().init(this, "YOUR_APP_SECRET");
        // The province list is requested with an empty parameter map.
        Map<String, String> map = new HashMap<>();
        CommonRequest.getProvinces(map, new IDataCallBack<ProvinceList>() {
            @Override
            public void onSuccess(@Nullable ProvinceList object) {

                // Each success builds a new adapter and registers this activity as its tap
                // listener, so a province tap reaches onItemClick.
                ProvinceAdapter adapter = new ProvinceAdapter(ProvinceActivity.this, object.getProvinceList());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ProvinceActivity.this);

                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                proCitysRec.setLayoutManager(linearLayoutManager);
                proCitysRec.setAdapter(adapter);
                adapter.setOnItemClickListener(ProvinceActivity.this);
            }

            @Override
            public void onError(int code, String message) {
                Log.e("joker", "onError:: " + message);
            }
        });
    }

    @OnClick({R.id.city_click_down, R.id.player_playeimg, R.id.province_back, R.id.player_likeimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.city_click_down:
                // Every opening fetches the city list again for the current code; closing only
                // hides the grid and swaps the arrow icon.
                if (!isShow) {
                    isShow = true;
                    // After a city tap, code holds that city's code rather than a province code,
                    // and the grid is requested with it.
                    initCityDatas(code);
                    cityClickDown.setImageResource(R.drawable.province_shang);
                    citysGridview.setVisibility(View.VISIBLE);
                } else {
                    isShow = false;
                    cityClickDown.setImageResource(R.drawable.province_xia);
                    citysGridview.setVisibility(View.GONE);
                }
                break;
            case R.id.player_playeimg:
                // The icon shows the action the next tap will take: pausing sets the play image
                // and resuming sets the stop image.
                if (App.mPlayerManager.isPlaying()) {
                    playerPlayeimg.setImageResource(R.drawable.play);
                    App.mPlayerManager.pause();
                } else {
                    playerPlayeimg.setImageResource(R.drawable.stop);
                    App.mPlayerManager.play();
                }
                break;
            case R.id.player_likeimg:
                 break;
            case R.id.province_back:
                finish();
                break;
        }
    }

    private void playEvent() {

    }

    private void initCityDatas(String provinceCode) {
        CommonRequest.getInstanse().init(this, "YOUR_APP_SECRET");

        final Map<String, String> map = new HashMap<String, String>();
        map.put("province_code", provinceCode);
        CommonRequest.getCitys(map, new IDataCallBack<CityList>() {
            @Override
            public void onSuccess(@Nullable CityList object) {
                // Each success gives the grid a fresh adapter, with this activity receiving the
                // grid's taps.
                CitysGridViewAdapter citysGridViewAdapter = new CitysGridViewAdapter(ProvinceActivity.this, object);
                citysGridViewAdapter.setmOnItemClickListener(ProvinceActivity.this);
                citysGridview.setAdapter(citysGridViewAdapter);
            }

            @Override
            public void onError(int code, String message) {
                Log.e("joker", "CityList onError :" + message);
            }
        });
    }

    /**
     * Starts this screen from the given activity through the framework router, passing no extras.
     */
    public static void launch(Activity activity) {
        Router
                .newIntent(activity)
                .to(ProvinceActivity.class)
                .launch();
    }

    @Override
    public void onItemClick(View view, String code) {
        // The request uses the tapped code directly, so it does not depend on the assignment
        // below.
        initProvinceRadiosData(code, "1");
        // An open grid is refreshed with the new province's cities. A closed grid keeps its old
        // adapter until it is next opened, and opening it reloads the cities anyway.
        if (isShow) {
            initCityDatas(code);
        }
        // Writes the static field through the instance, so the choice outlives this screen.
        // Clearing the flag sends later refreshes and pages back to province requests.
        this.code = code;
        isFreshCity=false;
    }

    @Override
    public void onGridItemClick(String code) {
        Log.e("joker", "onGridItemClick" + code);
        initRadiosByCity(code, "1");
        // From here on, code is a city code, and refresh and load-more use the city request.
        isFreshCity = true;
        this.code = code;
    }

    private void initRadiosByCity(String cityCode, String pages) {

        CommonRequest.getInstanse().init(this, "YOUR_APP_SECRET");

        final Map<String, String> map = new HashMap<String, String>();
        map.put("city_code", cityCode);
        final String page = pages;
        map.put("page", pages);
        CommonRequest.getRadiosByCity(map, new IDataCallBack<RadioList>() {
            @Override
            public void onSuccess(@Nullable RadioList object) {
                // Unlike the province request, no size or page-range check is made, so an empty
                // first page reaches showData and shows the empty view.
                if (Integer.parseInt(page) == 1) {
                    initAdapter(object.getRadios());
                }
                showData(Integer.parseInt(page), object.getRadios(), object.getTotalPage());
            }

            @Override
            public void onError(int code, String message) {
                Log.e("joker", "initRadiosByCity onError" + message);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    protected void initFloat() {

    }

    @Override
    public boolean useFloat() {
        return true;
    }
}
