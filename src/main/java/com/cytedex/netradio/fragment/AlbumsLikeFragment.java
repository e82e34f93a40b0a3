/*
 * Shows the albums stored in the local LitePal table as a vertical list, or an empty-state layout
 * in the list's place when the table has no rows. onCreateView binds the two view fields. initData
 * fills the adapter from every stored Albums row and subscribes to LikePostEvent, so that the list
 * or the empty layout is refreshed whenever that event is posted. onDestroyView releases both the
 * binding and the subscription.
 */
package com.cytedex.netradio.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.blankj.rxbus.RxBus;
import com.cytedex.netradio.R;
import com.cytedex.netradio.adapter.LikeAlbumsItemAdapter;
import com.cytedex.netradio.model.Albums;
import com.cytedex.netradio.rxbus.LikePostEvent;

import org.litepal.LitePal;

public class AlbumsLikeFragment extends XFragment {
    @BindView(R.id.xrec)
    XRecyclerView xrec;
    @BindView(R.id.like_null_layout)
    LinearLayout likeNullLayout;
    Unbinder unbinder;

    /**
     * Created once and kept, so a recreated view reuses the same adapter with fresh data.
     */
    LikeAlbumsItemAdapter likeAlbumsItemAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        initAdapter();
    }

    /**
     * Needs xrec and likeNullLayout, which are set only by the binding in onCreateView.
     */
    private void initAdapter() {
        if (likeAlbumsItemAdapter == null) {
            likeAlbumsItemAdapter = new LikeAlbumsItemAdapter(getActivity());
        }
        likeAlbumsItemAdapter.setData(LitePal.findAll(Albums.class));
        xrec.verticalLayoutManager(getActivity());
        xrec.setAdapter(likeAlbumsItemAdapter);

        // The table is read a second time here, and afterwards exactly one of the list and the
        // empty layout is visible.
        if (LitePal.findAll(Albums.class).size() > 0) {
            likeNullLayout.setVisibility(View.GONE);
            xrec.setVisibility(View.VISIBLE);
        } else {
            likeNullLayout.setVisibility(View.VISIBLE);
            xrec.setVisibility(View.GONE);
        }

        // Each call subscribes this fragment again, and onDestroyView drops the subscription. After a
        // LikePostEvent the table is re-read, so the adapter always reflects the current stored rows.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LikePostEvent>() {
            @Override
            public void onEvent(LikePostEvent likePostEvent) {
                if (LitePal.findAll(Albums.class).size() > 0) {
                    likeAlbumsItemAdapter.setData(LitePal.findAll(Albums.class));
                    likeAlbumsItemAdapter.notifyDataSetChanged();
                    likeNullLayout.setVisibility(View.GONE);
                    xrec.setVisibility(View.VISIBLE);
                } else {
                    likeNullLayout.setVisibility(View.VISIBLE);
                    xrec.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept for onDestroyView, which clears the bound fields through
        // it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references and the bus subscription lets the destroyed view hierarchy be
        // collected. A second unbind throws.
        BusProvider.getBus().unregister(this);
        unbinder.unbind();
    }

    @Override
    public boolean useFloat() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_almubs_like;
    }

    @Override
    public Object newP() {
        // No presenter is used, and the data comes straight from LitePal.
        return null;
    }
}
