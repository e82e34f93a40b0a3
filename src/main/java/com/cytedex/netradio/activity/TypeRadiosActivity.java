/*
 * Shows the same category strip and paged radio list as TypeActivity with the same layout, but
 * sends its requests through the PTypeRadiosActivity presenter from newP. It exposes
 * showRadioCategory and showRadiosByCategory to take the results. initData requests categories,
 * wires the list adapter and refresh/load-more listener up front, then asks for page 1 of the
 * static code. showData replaces on page 1 or appends later pages and updates the pager.
 */
package com.cytedex.netradio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.cytedex.netradio.App;
import com.cytedex.netradio.R;
import com.cytedex.netradio.adapter.RankingRadioRecAdapter;
import com.cytedex.netradio.adapter.TypeAdapter;
import com.cytedex.netradio.present.PTypeRadiosActivity;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioCategoryList;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioListByCategory;

public class TypeRadiosActivity extends XActivity<PTypeRadiosActivity> implements TypeAdapter.OnRecyclerViewItemClickListener {


    @BindView(R.id.typeact_back)
    ImageView typeactBack;
    @BindView(R.id.typeact_titles)
    TextView typeactTitles;
    @BindView(R.id.typeact_title_layout)
    RelativeLayout typeactTitleLayout;
    @BindView(R.id.pro_citys_rec)
    RecyclerView proCitysRec;
    @BindView(R.id.pro_detail_rec)
    XRecyclerContentLayout proDetailRec;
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
     * Created in initAdapter, which initData runs before the first page request is sent.
     */
    RankingRadioRecAdapter rankingRadioRecAdapter;
    /**
     * Static and reset to "5" in onDestroy, so every instance shares the selected category and each
     * new screen starts from that one.
     */
    private static String code = "5";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_type;
    }

    @Override
    protected void initFloat() {

    }

    /**
     * initAdapter must come before getRadiosByCategory so the adapter exists when a page is shown.
     * The category request has no such tie.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        getP().getRadioCategory();
        initAdapter();
        getP().getRadiosByCategory(code, 1);
    }



    /**
     * The page number travels beside the response because showData uses it to choose between
     * replacing and appending.
     */
    public void showRadiosByCategory(RadioListByCategory radioListByCategory, int page) {
        showData(page, radioListByCategory);
    }


    /**
     * Called from initData only, whatever the data, so refresh and load-more are wired even if
     * page 1 comes back empty.
     */
    private void initAdapter() {
        if (rankingRadioRecAdapter == null) {
            rankingRadioRecAdapter = new RankingRadioRecAdapter(this);
        }

        proDetailRec.getRecyclerView().verticalLayoutManager(this);

        proDetailRec.getRecyclerView().setAdapter(rankingRadioRecAdapter);

        proDetailRec.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 of whatever code holds when it fires, not the
                // category shown when the listener was set.
                getP().getRadiosByCategory(code, 1);
            }

            @Override
            public void onLoadMore(int page) {
                //请求数据
                getP().getRadiosByCategory(code, page);
            }
        });

        proDetailRec.getRecyclerView().useDefLoadMoreView();
    }


    /**
     * Pages are not filtered. An empty page 1 clears the list and shows the empty view, while an
     * empty later page appends nothing but still moves the pager. Example: page 3 of 3 appends its
     * radios and records page 3 of 3.
     */
    public void showData(int page, RadioListByCategory radioListByCategory) {
        if (page > 1) {
            rankingRadioRecAdapter.addData(radioListByCategory.getRadios());
        } else {
            rankingRadioRecAdapter.setData(radioListByCategory.getRadios());
        }

        proDetailRec.getRecyclerView().setPage(page, radioListByCategory.getTotalPage());


        if (rankingRadioRecAdapter.getItemCount() < 1) {
            proDetailRec.showEmpty();
        }
    }


    /* 显示分类 */
    public void showRadioCategory(RadioCategoryList radioCategoryList) {
        // A new TypeAdapter is made on each call and replaces the strip's previous one. Taps come
        // back through onItemClick.
        TypeAdapter adapter = new TypeAdapter(TypeRadiosActivity.this, radioCategoryList
                .getRadioCategories());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TypeRadiosActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        proCitysRec.setLayoutManager(linearLayoutManager);
        proCitysRec.setAdapter(adapter);
        adapter.setOnItemClickListener(TypeRadiosActivity.this);
    }


    /**
     * Supplies the presenter that getP returns for this screen's requests.
     */
    @Override
    public PTypeRadiosActivity newP() {
        return new PTypeRadiosActivity();
    }

    /**
     * Starts the screen with no extras, so the category comes only from the static code.
     */
    public static void launch(Activity context) {
        Router.newIntent(context).to(TypeRadiosActivity.class).launch();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reset when the screen goes, so refresh or load-more after a pause keeps the shown
        // category.
        code = "5";
    }

    @OnClick({R.id.typeact_back, R.id.player_radio_img, R.id.player_title_txt, R.id.player_details_txt, R.id.player_likeimg, R.id.player_playeimg, R.id.player_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.typeact_back:
                finish();
                break;
            case R.id.player_radio_img:
                break;
            case R.id.player_title_txt:
                break;
            case R.id.player_details_txt:
                break;
            case R.id.player_likeimg:
                break;
            case R.id.player_playeimg:
                // The icon switches to the opposite state's drawable before the player call. The
                // other player views have no action here.
                if (App.mPlayerManager.isPlaying()) {
                    playerPlayeimg.setImageResource(R.drawable.play);
                    App.mPlayerManager.pause();
                } else {
                    playerPlayeimg.setImageResource(R.drawable.stop);
                    App.mPlayerManager.play();
                }
                break;
            case R.id.player_layout:
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, String cid) {
        // The id is stored in the static field before requesting, so later refresh and load-more
        // use it too. Example: tap "8", and load-more then asks for category "8", page 2.
        code = cid;
        getP().getRadiosByCategory(code, 1);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFloat() {
        return true;
    }
}
