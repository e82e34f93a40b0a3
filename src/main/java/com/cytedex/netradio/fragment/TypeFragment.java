package com.cytedex.netradio.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XLazyFragment;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.cytedex.netradio.R;
import com.cytedex.netradio.adapter.TypeItemAdapter;
import com.cytedex.netradio.present.PTypeDetails;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;

/**
 * One tag's albums in ListenTypeActivity's pager. The first page is asked for when the page is
 * first shown; pull to refresh reloads page 1 and load-more asks for the next page.
 */
public class TypeFragment extends XLazyFragment<PTypeDetails> {
    @BindView(R.id.type_rec)
    XRecyclerContentLayout typeRec;

    String category_id;
    String tag_name;

    TypeItemAdapter typeItemAdapter;

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter is attached before the request, because showAlbumList writes into it.
        initAdapter();
        getP().getAlbumList(category_id, tag_name, 1);
    }

    private void initAdapter() {
        if (typeItemAdapter == null) {
            typeItemAdapter = new TypeItemAdapter(getActivity());
        }
        typeRec.getRecyclerView().verticalLayoutManager(getActivity());
        typeRec.getRecyclerView().setAdapter(typeItemAdapter);
        typeRec.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().getAlbumList(category_id, tag_name, 1);
            }

            @Override
            public void onLoadMore(int page) {
                getP().getAlbumList(category_id, tag_name, page);
            }
        });
        typeRec.loadingView(View.inflate(getActivity(), R.layout.view_loading, null));
        typeRec.getRecyclerView().useDefLoadMoreView();
    }

    /**
     * Page 1 replaces the list and later pages append; the empty view shows when nothing is left.
     */
    public void showAlbumList(AlbumList albumList, int page) {
        if (albumList == null) {
            return;
        }
        if (page > 1) {
            typeItemAdapter.addData(albumList.getAlbums());
        } else {
            typeItemAdapter.setData(albumList.getAlbums());
        }
        typeRec.getRecyclerView().setPage(page, albumList.getTotalPage());
        if (typeItemAdapter.getItemCount() < 1) {
            typeRec.showEmpty();
        }
    }

    @Override
    public boolean useFloat() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    public PTypeDetails newP() {
        return new PTypeDetails();
    }
}
