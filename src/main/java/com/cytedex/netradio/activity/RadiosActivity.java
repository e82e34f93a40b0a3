/*
 * Shows one list of radio stations, chosen by the "radio_type" string that launch stores in the
 * intent. initData reads that type and the city code, sets up the list adapter, and asks the
 * presenter for page 1: the ranking list for "homepage_top", otherwise the typed list with the
 * city code. The presenter answers through showRadios or showRankRadios, and both pass to showData
 * to fill or extend the adapter. onResume sets the title from the same type, and the back icon
 * finishes the activity.
 */
package com.cytedex.netradio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.cytedex.netradio.R;
import com.cytedex.netradio.adapter.RankingRadioRecAdapter;
import com.cytedex.netradio.present.PRadiosActivity;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;

/**
 * 电台合集
 */
public class RadiosActivity extends XActivity<PRadiosActivity> {

    @BindView(R.id.radios_back)
    ImageView radiosBack;
    @BindView(R.id.radio_titles)
    TextView radioTitles;
    @BindView(R.id.radio_recyclerView)
    XRecyclerContentLayout radioRecyclerView;
    @BindView(R.id.radios_tilte_relayout)
    RelativeLayout radiosTilteRelayout;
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
     * Created once in initAdapter and kept if already set; every result page, ranked or typed,
     * lands in this one adapter.
     */
    RankingRadioRecAdapter rankingRecAdapter;
    /**
     * Read from the "radio_type" extra in both initData and refresh; it must not be null, since
     * equals is called on it directly.
     */
    private String playType;
    private boolean isRanking = false;
    /**
     * Forwarded unchanged to every typed request, including refresh and load-more; the ranking
     * request does not use it.
     */
    private String cityCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the title is re-derived from the intent each time the screen
        // returns to the front.
        refresh();
    }

    private void refresh() {
        playType = getIntent().getStringExtra("radio_type");
        if (playType.equals("homepage_local")) {
            radioTitles.setText("本地台");
        } else if (playType.equals("homepage_country")) {
            radioTitles.setText("国家台");
        } else if (playType.equals("homepage_net")) {
            radioTitles.setText("网络台");
        } else {
            isRanking = true;
            radioTitles.setText("排行榜");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_radios;
    }

    @Override
    protected void initFloat() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        playType = getIntent().getStringExtra("radio_type");
        cityCode = getIntent().getStringExtra("radio_cityCode");
        // The adapter must exist before the first request, because the presenter's answer goes
        // straight to showData, which uses it.
        initAdapter();
        if (playType.equals("homepage_top")) {
            getP().getRankRadios(1);
        } else {
            getP().getRadios(playType, 1,cityCode);
        }
    }

    @Override
    public boolean useFloat() {
        return true;
    }

    @Override
    public PRadiosActivity newP() {
        return new PRadiosActivity();
    }

    public void showRadios(RadioList radioList, int page) {
        showData(radioList, page);
    }

    public void showRankRadios(RadioList radioList, int page) {
        showData(radioList, page);
    }

    private void initAdapter() {
        if (rankingRecAdapter == null) {
            rankingRecAdapter = new RankingRadioRecAdapter(this);
        }
        radioRecyclerView.getRecyclerView().verticalLayoutManager(this);
        radioRecyclerView.getRecyclerView().setAdapter(rankingRecAdapter);
        //判断是否需要刷新
        if (playType.equals("homepage_net") || playType.equals("homepage_local") || playType.equals("homepage_country")) {
            radioRecyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
                @Override
                public void onRefresh() {
                    getP().getRadios(playType, 1,cityCode);
                }

                @Override
                public void onLoadMore(int page) {
                    getP().getRadios(playType, page,cityCode);
                }
            });
            radioRecyclerView.getRecyclerView().useDefLoadMoreView();
            radioRecyclerView.getRecyclerView().setRefreshEnabled(true);
        } else {
            radioRecyclerView.getRecyclerView().setRefreshEnabled(false);
        }
    }

    public void showData(RadioList radioList, int page) {
        // Page 1 replaces the list and any later page appends, so a page-3 answer adds its radios
        // after those already shown.
        if (page > 1) {
            rankingRecAdapter.addData(radioList.getRadios());
        } else {
            rankingRecAdapter.setData(radioList.getRadios());
        }
        // Gives the recycler the current and total page so it can tell whether more pages remain,
        // e.g. page 5 of 5 is the last.
        radioRecyclerView.getRecyclerView().setPage(page, radioList.getTotalPage());
        // The count is checked after the update, so an empty page 1 shows the empty view while an
        // empty later page keeps the earlier rows.
        if (rankingRecAdapter.getItemCount() < 1) {
            radioRecyclerView.showEmpty();
        }
    }

    /**
     * Both extras are put under the keys that initData and refresh read back; the type decides the
     * title, the request and whether paging is enabled.
     */
    public static void launch(Activity act, String type,String cityCode) {
        Router.newIntent(act).to(RadiosActivity.class).putString("radio_type", type).putString("radio_cityCode",cityCode).launch();
    }


    @OnClick(R.id.radios_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.radios_back:
                finish();
                break;
        }
    }
}
