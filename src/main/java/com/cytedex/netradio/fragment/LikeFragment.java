/*
 * Shows the radios the user has liked, read straight from the LitePal table, in a vertical list,
 * and swaps to an empty-state layout when the table has no rows. initData builds the adapter,
 * fills the list once and subscribes to LikePostEvent. A delete tap in the adapter removes the
 * like through LikeManager and posts that event; the subscriber then re-reads the table and
 * refreshes the list. Views and subscription exist only between onCreateView and onDestroyView.
 */
package com.cytedex.netradio.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.blankj.rxbus.RxBus;
import com.cytedex.netradio.R;
import com.cytedex.netradio.activity.LikeActivity;
import com.cytedex.netradio.adapter.LikeRadioRecAdapter;
import com.cytedex.netradio.model.Radios;
import com.cytedex.netradio.rxbus.LikePostEvent;
import com.cytedex.netradio.utils.LikeManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class LikeFragment extends XFragment {

    Unbinder unbinder;
    @BindView(R.id.like_recyclerView)
    XRecyclerView likeRecyclerView;
    /**
     * Each reload replaces this list with a new one rather than editing it in place.
     */
    List<Radios> likeList = new ArrayList<>();
    LikeRadioRecAdapter likeRadioRecAdapter;
    @BindView(R.id.like_null_layout)
    LinearLayout likeNullLayout;


    /**
     * No presenter: this fragment reads the database itself.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_like;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        likeList = LitePal.findAll(Radios.class);
        likeRadioRecAdapter = new LikeRadioRecAdapter(getActivity());

        // position is not used. The row disappears only through the full reload that the posted
        // event triggers.
        likeRadioRecAdapter.setOnDeleteClickListener(new LikeRadioRecAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(String radioName, int position) {
                LikeManager.disLikeRadios(radioName, context);
                //发送通知
                BusProvider.getBus().post(new LikePostEvent());
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        likeRecyclerView.setLayoutManager(linearLayoutManager);
        likeRecyclerView.setHasFixedSize(true);
        likeRecyclerView.setAdapter(likeRadioRecAdapter);
        //判断当前包含数据
        if (likeList.size() > 0) {
            likeRadioRecAdapter.setData(likeList);
            likeNullLayout.setVisibility(View.GONE);
            likeRecyclerView.setVisibility(View.VISIBLE);
        }else {
            likeNullLayout.setVisibility(View.VISIBLE);
            likeRecyclerView.setVisibility(View.GONE);
        }
        // The subscriber is tied to this fragment, so it runs for every LikePostEvent from any
        // screen until onDestroyView drops it; the next initData subscribes again.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LikePostEvent>() {
            @Override
            public void onEvent(LikePostEvent likePostEvent) {

                // Re-reads all rows rather than removing a single item, so after any like change
                // the list matches the table.
                likeList = LitePal.findAll(Radios.class);
                //判断当前包含数据
                if (likeList.size() > 0) {
                    likeRadioRecAdapter.setData(likeList);
                    likeRadioRecAdapter.notifyDataSetChanged();
                    likeNullLayout.setVisibility(View.GONE);
                    likeRecyclerView.setVisibility(View.VISIBLE);
                }else {
                    likeNullLayout.setVisibility(View.VISIBLE);
                    likeRecyclerView.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFloat() {
        return false;
    }

    /**
     * Static helper that opens LikeActivity from the given activity; it needs no fragment
     * instance.
     */
    public static void launch(Activity mActivity) {
        Router.newIntent(mActivity).to(LikeActivity.class).launch();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields stay null until this bind runs, so any code that touches the views
        // must come after it.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bus subscription is dropped before the views are unbound, so no event reaches the
        // callback while the fields are null. unbind throws if it is called twice.
        BusProvider.getBus().unregister(this);
        unbinder.unbind();
    }

}
