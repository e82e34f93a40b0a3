/*
 * Lists the liked radios stored with LitePal. initData subscribes to LikePostEvent on the bus.
 * Each event reads every stored Radios row and installs a new adapter and vertical layout manager
 * on the slide list. onCreate sets the layout, binds the views and posts a LikePostEvent, and
 * AlbumDetailsActivity posts the same event whenever a like changes. The back button closes the
 * screen.
 */
package com.cytedex.netradio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.cytedex.netradio.R;
import com.cytedex.netradio.adapter.LikeRadioRecAdapter;
import com.cytedex.netradio.model.Radios;
import com.cytedex.netradio.rxbus.LikePostEvent;
import com.cytedex.netradio.utils.LikeManager;
import com.cytedex.netradio.widget.SlideRecyclerView;
import com.yhao.floatwindow.FloatWindow;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class LikeActivity extends XActivity {
    @BindView(R.id.like_back)
    ImageView likeBack;
    @BindView(R.id.like_titles)
    TextView likeTitles;
    @BindView(R.id.like_recyclerView)
    SlideRecyclerView likeRecyclerView;

    LikeRadioRecAdapter likeRadioRecAdapter;

    // Replaced with a fresh query result on every LikePostEvent.
    List<Radios> likeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout id is also returned by getLayoutId.
        setContentView(R.layout.activity_like);
        ButterKnife.bind(this);
        // Posting a LikePostEvent reaches every subscriber, this screen's own callback included
        // once it is registered.
        BusProvider.getBus().post(new LikePostEvent());

    }

    private void showController() {
        // Shows the app-wide floating window managed by the FloatWindow library; hideController
        // hides it.
        FloatWindow.get().show();
    }

    /**
     * 隐藏悬浮窗。
     */
    private void hideController() {
        FloatWindow.get().hide();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The callback runs once for each event, and each run replaces the adapter and layout
        // manager rather than updating them.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LikePostEvent>() {
            @Override
            public void onEvent(LikePostEvent likePostEvent) {

                // Reads all stored Radios rows on every event, so the list size always matches
                // what is currently stored.
                likeList = LitePal.findAll(Radios.class);
                likeRadioRecAdapter = new LikeRadioRecAdapter(LikeActivity.this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(LikeActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                likeRecyclerView.setLayoutManager(layoutManager);
                likeRecyclerView.setHasFixedSize(true);
                likeRecyclerView.setAdapter(likeRadioRecAdapter);
                likeRadioRecAdapter.setData(likeList);
                likeRadioRecAdapter.setOnDeleteClickListener(new LikeRadioRecAdapter.OnDeleteClickListener() {
                    @Override
                    public void onDeleteClick(String radioName, int position) {
                        LikeManager.disLikeRadios(radioName, LikeActivity.this);
                        BusProvider.getBus().post(new LikePostEvent());
                    }
                });

            }
        });

    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(LikeActivity.class)
                .launch();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    @OnClick(R.id.like_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_like;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFloat() {
        return true;
    }

    @Override
    protected void initFloat() {

    }
}
