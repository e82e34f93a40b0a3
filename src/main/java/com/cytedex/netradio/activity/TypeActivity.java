/*
 * Shows a horizontal strip of radio categories above a paged, pull-to-refresh list of radios for
 * the chosen category. Both lists are fetched straight from the SDK's CommonRequest, with no
 * presenter. initData starts both requests. The list callback filters each page, builds the list
 * adapter on a usable page 1, then hands the page to showData, which replaces or appends items and
 * updates the pager. The static code holds the selected category, which onItemClick, refresh and
 * load-more all read, so a category tap restarts at page 1 and later pages follow it.
 */
package com.cytedex.netradio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioCategoryList;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioListByCategory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypeActivity extends XActivity implements TypeAdapter.OnRecyclerViewItemClickListener {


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
     * Null until the first page 1 that has radios, when initAdapter creates it. showData
     * dereferences it, and the success filter only lets a page reach showData once this exists or
     * is about to be created.
     */
    RankingRadioRecAdapter rankingRadioRecAdapter;
    String radiosName;
    private boolean isLiking = false;
    /**
     * Static, so the selected category outlives this instance and is shared by every TypeActivity;
     * onDestroy puts it back to "5", so each new screen starts from that category.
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
     * The SDK init and the category request are sent before the first page request. The two
     * replies come back separately, so the list may fill before or after the category strip.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initRadioCategory();
        initRadiosByCategoryData(code, "1");
    }


    /**
     * Both arguments are strings because they go straight into the SDK parameter map. page is
     * always a literal "1" or String.valueOf of an int in this class, so the parseInt calls read a
     * plain decimal. Example: load-more for page 3 sends {radio_category_id: code, page: "3"} and
     * compares 3 with getTotalPage.
     */
    private void initRadiosByCategoryData(final String categoryId, final String page) {
        Map<String, String> map = new HashMap<>();
        map.put("radio_category_id", categoryId);
        map.put("page", page);
        CommonRequest.getRadiosByCategory(map, new IDataCallBack<RadioListByCategory>() {
            @Override
            public void onSuccess(RadioListByCategory radioListByCategory) {
                // Non-empty pages up to the reported total reach the adapter, and so does an empty
                // first page once the list has an adapter, which then shows the empty view; an
                // empty later or out-of-range page leaves the list and pager state untouched.
                if (radioListByCategory.getRadios().size() > 0 && !radioListByCategory.getRadios().isEmpty() && Integer.parseInt(page)
                        <= radioListByCategory.getTotalPage() || Integer.parseInt(page) == 1 && rankingRadioRecAdapter != null) {
                    // 初始化 adapter
                    if (Integer.parseInt(page) == 1) {
                        // Only page 1 (start, refresh or category tap) redoes the list wiring. An
                        // empty page 1 makes initAdapter return at once, and showData then clears
                        // the items.
                        initAdapter(radioListByCategory.getRadios());
                    }
                    // 刷新数据
                    showData(Integer.parseInt(page), radioListByCategory.getRadios(), radioListByCategory.getTotalPage());
                }

            }

            // Failures are only logged, and the list and pager keep their previous state.
            @Override
            public void onError(int i, String s) {
                Log.e("joker", "getRadiosByCategory onError：" + s);
            }

        });
    }


    /**
     * Runs for every successful first page, so the layout manager, adapter and listener are set
     * again and the list starts at the top; later pages keep them and the scroll position. The
     * adapter itself is created once and keeps its data across calls.
     */
    private void initAdapter(List<Radio> datas) {
        // With no radios nothing is wired, so refresh and load-more are unavailable until a page 1
        // with radios arrives.
        if (datas.size() == 0) {
            return;
        }

        if (rankingRadioRecAdapter == null) {
            rankingRadioRecAdapter = new RankingRadioRecAdapter(this);
        }

        proDetailRec.getRecyclerView().verticalLayoutManager(this);

        proDetailRec.getRecyclerView().setAdapter(rankingRadioRecAdapter);

        // The listener reads the static code when it fires rather than capturing a value, so after
        // onItemClick switches category, refresh and load-more use the new one. Example: tap
        // category "12", then load-more sends category "12", page "2".
        proDetailRec.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                initRadiosByCategoryData(code, "1");
            }

            @Override
            public void onLoadMore(int page) {
                //请求数据
                initRadiosByCategoryData(code, String.valueOf(page));
            }
        });

        proDetailRec.getRecyclerView().useDefLoadMoreView();
    }


    /**
     * Page 1 replaces the adapter's items and any higher page appends. setPage then records page
     * against totalPage so the list can tell whether more remain. Example: page 2 of 4 adds its
     * radios after page 1's, and page 3 can follow.
     */
    public void showData(int page, List<Radio> radioList, int totalPage) {
        if (page > 1) {
            rankingRadioRecAdapter.addData(radioList);
        } else {
            rankingRadioRecAdapter.setData(radioList);
        }

        proDetailRec.getRecyclerView().setPage(page, totalPage);


        // Empty only when the adapter has no items after the update, such as an empty first page.
        if (rankingRadioRecAdapter.getItemCount() < 1) {
            proDetailRec.showEmpty();
        }
    }

    @Override
    public Object newP() {
        return null;
    }

    private void initRadioCategory() {

        // Initialises the SDK on every initData before any request is sent. initData calls this
        // first, so the page request also goes out after init.
        CommonRequest.getInstanse().init(this, "YOUR_APP_SECRET");
        Map<String, String> mapCategory = new HashMap<>();
        CommonRequest.getRadioCategory(mapCategory, new IDataCallBack<RadioCategoryList>() {
            @Override
            public void onSuccess(RadioCategoryList radioCategoryList) {
                // The strip is built only on success, and taps come back through onItemClick with
                // the category id. On failure the strip stays empty and the list stays on the
                // static code.
                TypeAdapter adapter = new TypeAdapter(TypeActivity.this, radioCategoryList.getRadioCategories());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TypeActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                proCitysRec.setLayoutManager(linearLayoutManager);
                proCitysRec.setAdapter(adapter);
                adapter.setOnItemClickListener(TypeActivity.this);
            }

            @Override
            public void onError(int i, String s) {
                Log.e("joker", "getRadioCategory onError：" + s);
            }
        });
    }


    /**
     * Starts the screen with no extras, so the category shown comes only from the static code.
     */
    public static void launch(Activity context) {
        Router.newIntent(context).to(TypeActivity.class).launch();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared category when the screen goes, so a pause keeps the shown category
        // for refresh and load-more.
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
                // The icon switches to the other state's drawable before the player call: pausing
                // shows the play image, starting shows the stop image.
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
        code = cid;
        initRadiosByCategoryData(code, "1");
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
