/*
 * Searches live radio stations as the user types, and falls back to album results when no radio
 * matches. Each change of the text box stores the query in the static inputString and asks the
 * presenter for page 1; refresh, load-more and the search button reuse that stored query. The
 * presenter answers through showSearchedRadios for radios and showSearchedAlbums for albums, and the
 * two swap the recycler's adapter between searchRecAdapter and typeItemAdapter. initAdapter must
 * run before any answer arrives, since both handlers use the adapters it creates.
 */
package com.cytedex.netradio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import com.cytedex.netradio.adapter.SearchRecAdapter;
import com.cytedex.netradio.adapter.TypeItemAdapter;
import com.cytedex.netradio.present.PSearchRadiosActivity;
import com.cytedex.netradio.utils.RecyclerViewNoBugLinearLayoutManager;
import com.ximalaya.ting.android.opensdk.model.album.SearchAlbumList;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;

import java.util.List;

/**
 * 搜索
 */
public class SearchRadiosActivity extends XActivity<PSearchRadiosActivity> {

    /**
     * Holds album results; the recycler shows it only after a radio search comes back empty.
     */
    TypeItemAdapter typeItemAdapter;
    @BindView(R.id.search_back)
    ImageView searchBack;
    @BindView(R.id.input_box)
    EditText inputBox;
    @BindView(R.id.remove)
    ImageView remove;
    @BindView(R.id.search_txt)
    TextView searchTxt;
    @BindView(R.id.search_rec)
    XRecyclerContentLayout searchRec;
    @BindView(R.id.searchact_txt)
    TextView searchactTxt;
    @BindView(R.id.searchact_layout)
    RelativeLayout searchactLayout;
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
    private SearchRecAdapter searchRecAdapter;
    /**
     * Static, so the query outlives this activity and is shared by every instance; a new screen
     * starts with the previous query until the text changes.
     */
    private static String inputString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_radios_activity;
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
        initAdapter();
        inputBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke, including deletions, triggers a new page-1 search with the full
                // current text.
                inputString = s.toString();
                getP().getSearchedRadios(s.toString(), 1);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        inputBox.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes Enter on key down, so the box does not handle it;
                // searching follows typing instead.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean useFloat() {
        return false;
    }

    @Override
    public PSearchRadiosActivity newP() {
        return new PSearchRadiosActivity();
    }

    private void initAdapter() {
        searchRecAdapter = new SearchRecAdapter(this);
        searchRec.getRecyclerView().setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        searchRec.getRecyclerView().setAdapter(searchRecAdapter);
        searchRec.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Empty queries are skipped, so pulling down or scrolling to the end does nothing
                // until some text is typed.
                if (!inputString.isEmpty()) {
                    getP().getSearchedRadios(inputString, 1);
                }
            }

            @Override
            public void onLoadMore(int page) {
                if (!inputString.isEmpty()) {
                    getP().getSearchedRadios(inputString, page);
                }
            }
        });
        searchRec.getRecyclerView().useDefLoadMoreView();
        if (typeItemAdapter == null) {
            typeItemAdapter = new TypeItemAdapter(this);
        }
    }

    public void showData(int page, List<Radio> list, int totalPage) {
        if (page > 1) {
            searchRecAdapter.addData(list);
        } else {
            searchRecAdapter.setData(list);
            // The list may still show the album adapter of an earlier query.
            searchRec.getRecyclerView().setAdapter(searchRecAdapter);
        }
        searchRec.getRecyclerView().setPage(page, totalPage);
        if (searchRecAdapter.getItemCount() < 1) {
            searchRec.showEmpty();
        }
    }

    public void showSearchedRadios(RadioList list, int page) {
        // Radios are shown only for a non-empty page within the total page count; an empty answer
        // leaves the current rows in place.
        if (list.getRadios().size() > 0 && !list.getRadios().isEmpty() && page <= list.getTotalPage()) {
            showData(page, list.getRadios(), list.getTotalPage());
        }

        if (!inputString.isEmpty() && inputString != null && list.getRadios().size() > 0) {
            // Passes the stored query to the radio adapter's filter once a non-empty result has
            // arrived.
            searchRecAdapter.getFilter().filter(inputString);
        }
        // No radio matched: ask for the same page of albums (page 1 for a new query, the next one
        // on load-more while albums are shown) and switch the recycler to the album adapter.
        if (list.getRadios().size() == 0) {
            getP().getSearchedAlbums(inputString, page);
            searchRec.getRecyclerView().setAdapter(typeItemAdapter);
        }
    }

    public void showSearchedAlbums(SearchAlbumList list, int page) {
        // Same page rule as showData: page 1 replaces the albums, later pages append.
        if (page > 1) {
            typeItemAdapter.addData(list.getAlbums());
        } else {
            typeItemAdapter.setData(list.getAlbums());
        }
        searchRec.getRecyclerView().setPage(page, list.getTotalPage());
        searchRec.getRecyclerView().setAdapter(typeItemAdapter);
        // Returns before the next check when the album adapter holds nothing, leaving the empty
        // view shown.
        if (typeItemAdapter.getItemCount() < 1) {
            searchRec.showEmpty();
            return;
        }
        // Reached only when the adapter still holds rows but this page is empty, e.g. page 2
        // returns no albums after 10 from page 1; the radio search is then rerun and the radio
        // adapter restored.
        if (list.getAlbums().size() == 0) {
            getP().getSearchedRadios(inputString, 1);
            searchRec.getRecyclerView().setAdapter(searchRecAdapter);
        }
    }

    public static void launch(Activity act) {
        Router.newIntent(act).to(SearchRadiosActivity.class).launch();
    }

    @OnClick({R.id.search_back, R.id.remove, R.id.player_likeimg, R.id.player_playeimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.remove:
                // Clearing the box fires the text watcher, so inputString becomes empty and a
                // search runs with the empty text.
                inputBox.setText("");
                break;
        }
    }

    @OnClick(R.id.search_txt)
    public void onViewClicked() {
        // The search button repeats page 1 for the stored query and does nothing when it is empty.
        if (!inputString.isEmpty()) {
            getP().getSearchedRadios(inputString, 1);
        }
    }
}
