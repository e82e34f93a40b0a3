/*
 * Builds the listen page: a non-scrolling list of tags, a three-column grid of suggested albums,
 * and buttons that open search and the album list. initData asks the PListen presenter for both
 * data sets. showTags and showGuessLikeAlbum take the results and attach an adapter and a layout
 * manager to each recycler. onViewClicked dispatches the two buttons by view id.
 */
package com.cytedex.netradio.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.mvp.XLazyFragment;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.cytedex.netradio.R;
import com.cytedex.netradio.activity.MoreAlbumActivity;
import com.cytedex.netradio.activity.SearchRadiosActivity;
import com.cytedex.netradio.adapter.GuessLikeAdapter;
import com.cytedex.netradio.adapter.ListenTagAdapter;
import com.cytedex.netradio.present.PListen;
import com.ximalaya.ting.android.opensdk.model.album.GussLikeAlbumList;

import java.util.List;

public class ListenFragment extends XLazyFragment<PListen> {

    @BindView(R.id.search_click)
    RelativeLayout searchClick;
    Unbinder unbinder;
    GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.tag_recycler)
    XRecyclerView tagRecycler;
    @BindView(R.id.join)
    TextView join;
    @BindView(R.id.cai_recycler)
    XRecyclerView caiRecycler;
    private ListenTagAdapter listenTagAdapter;
    private GuessLikeAdapter guessLikeAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_listen;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().getTagsString();
        getP().getGuessLikeAlbum();
    }

    @Override
    public PListen newP() {
        return new PListen();
    }

    @Override
    public boolean useFloat() {
        return false;
    }


    /**
     * The binding wires both ids to this method; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.search_click,R.id.join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_click:
                SearchRadiosActivity.launch(getActivity());
                break;
            case R.id.join:
                MoreAlbumActivity.launch(getActivity());
                break;
        }
    }

    public void showTags(List<String> tagsList) {
        // The adapter is created once and reused, but each call builds a fresh layout manager, so
        // repeated calls reset both the data and the layout.
        if (listenTagAdapter == null) {
            listenTagAdapter = new ListenTagAdapter(getActivity());
        }
        linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                // 直接禁止垂直滑动
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        listenTagAdapter.setData(tagsList);
        tagRecycler.setLayoutManager(linearLayoutManager);
        tagRecycler.setAdapter(listenTagAdapter);
    }

    /**
     * gussLikeAlbumList must not be null, since its album list is read directly.
     */
    public void showGuessLikeAlbum(GussLikeAlbumList gussLikeAlbumList) {
        if (guessLikeAdapter == null) {
            guessLikeAdapter = new GuessLikeAdapter(getActivity());
        }
        // Three spans per row: eight albums fill rows of 3, 3 and 2.
        gridLayoutManager = new GridLayoutManager(getActivity(),3) {
            @Override
            public boolean canScrollHorizontally() {
                // 直接禁止水平滑动
                return false;
            }
        };
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        guessLikeAdapter.setData(gussLikeAlbumList.getAlbumList());
        caiRecycler.setLayoutManager(gridLayoutManager);
        caiRecycler.setAdapter(guessLikeAdapter);
    }

}
