/*
 * Shows a vertical list of albums fetched through the PMoreAlbum presenter. initData sets up the
 * list adapter first and then asks the presenter for guessed-like albums. showGuessLikeAlbum hands
 * a received album list to that adapter, and the back button finishes the screen. The static
 * launch method opens this screen from another activity.
 */
package com.cytedex.netradio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.cytedex.netradio.R;
import com.cytedex.netradio.adapter.TypeItemAdapter;
import com.cytedex.netradio.present.PMoreAlbum;
import com.ximalaya.ting.android.opensdk.model.album.GussLikeAlbumList;

public class MoreAlbumActivity extends XActivity<PMoreAlbum> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.more_album_rec)
    XRecyclerView moreAlbumRec;
    @BindView(R.id.more_content)
    RelativeLayout moreContent;
    TypeItemAdapter typeItemAdapter;
    private LinearLayoutManager linearLayoutManager;

    @Override
    public PMoreAlbum newP() {
        return new PMoreAlbum();
    }

    @Override
    public boolean useFloat() {
        return true;
    }

    @Override
    protected void initFloat() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_album;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initAdapter();
        // The adapter must exist before this request, because showGuessLikeAlbum writes to
        // typeItemAdapter.
        getP().getGuessLikeAlbums();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initAdapter() {
        // The adapter is kept across calls, but the layout manager is rebuilt each time this runs.
        if (typeItemAdapter == null) {
            typeItemAdapter = new TypeItemAdapter(this);
        }
        linearLayoutManager = new LinearLayoutManager(MoreAlbumActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        moreAlbumRec.setLayoutManager(linearLayoutManager);
        moreAlbumRec.setAdapter(typeItemAdapter);
    }
    public void showGuessLikeAlbum(GussLikeAlbumList gussLikeAlbumList){
        // Passes the albums from the result into the adapter. This needs initAdapter to have run
        // first, otherwise typeItemAdapter is still null.
        typeItemAdapter.addData(gussLikeAlbumList.getAlbumList());
    }
    public static void launch(final Activity activity) {
        Router.newIntent(activity)
                .to(MoreAlbumActivity.class)
                .launch();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

}
