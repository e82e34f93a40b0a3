/*
 * Shows one album's track list under a header holding the cover, title, intro, total count and the
 * like, sort and play-all controls. initData reads the album id, name and table flag from the
 * intent, builds the header, chooses the sort from the static isSortAsc, asks the presenter for page
 * 1 and then wires the list. The presenter answers through showBatch with each loaded page.
 * Sorting, page jumps through SelectDialog and OnSelected, refresh and load-more all go back
 * through getP().getBatch with the current sort string. isSortAsc is static, so it is shared across
 * instances until onDestroy resets it.
 */
package com.cytedex.netradio.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.cytedex.netradio.App;
import com.cytedex.netradio.R;
import com.cytedex.netradio.adapter.AlbumDetailsAdapter;
import com.cytedex.netradio.present.AlbumDetails;
import com.cytedex.netradio.rxbus.LikePostEvent;
import com.cytedex.netradio.utils.LikeManager;
import com.cytedex.netradio.widget.SelectDialog;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class AlbumDetailsActivity extends XActivity<AlbumDetails> implements SelectDialog.SelectedDialogListener, AlbumDetailsAdapter.ClicklayoutListener {


    @BindView(R.id.album_recyclerView)
    XRecyclerContentLayout albumRecyclerView;
    private AlbumDetailsAdapter albumDetailsAdapter;
    TextView albumTitle, albumInfo, albumTotal;
    ImageView albumImg, albumLike, albumPai, albumPalyAll;





    // Either "asc" or "desc"; every getBatch call sends it, and it is always set right after
    // isSortAsc so the two agree.
    private String sort = "asc";
    // Set by the first non-null batch, so the header fill, scroll listener and play-all handler in
    // showBatch run only once and later pages don't stack more listeners.
    boolean isLoad = false;
    // Zero-based index picked in SelectDialog: OnSelected requests page index + 1.
    int selectedPage = 0;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.back)
    ImageView back;
    LinearLayout details;
    String mAlbumName, mAlbumId;
    // Static, so a sort chosen here stays in force for any instance created before onDestroy sets
    // it back to true.
    public static boolean isSortAsc = true;
    View headerView;
    // Total track count from the first batch; it stays 0 until data arrives, and while it is 0 the
    // total label ignores clicks.
    int count;
    // Comes from the "is_table" extra, default 1; only the value 0 makes a tapped row close this
    // screen.
    int istable;


    @Override
    public void initData(Bundle savedInstanceState) {

        mAlbumName = getIntent().getStringExtra("detail_malbumName");
        mAlbumId = getIntent().getStringExtra("detail_malbumId");
        istable = getIntent().getIntExtra("is_table", 1);
        // The header has to exist before initAdapter adds it to the list and before showBatch
        // writes into its views.
        initHeaderView();

        if (isSortAsc) {
            sort = "asc";
        } else {
            sort = "desc";
        }

        // The first request is always page 1, so its result replaces the adapter data rather than
        // appending.
        getP().getBatch(mAlbumId, 1, sort);
        initAdapter();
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
    protected void onDestroy() {
        super.onDestroy();

        // Put the direction back to ascending so the next album opened starts in ascending order.
        isSortAsc = true;
    }

    private void initHeaderView() {
        // The content view is passed only so the header gets layout params; attachToRoot is false
        // because initAdapter adds it to the list as a header.
        headerView = LayoutInflater.from(AlbumDetailsActivity.this).inflate(R.layout.headview_album, AlbumDetailsActivity.this.findViewById(android.R.id.content), false);
        back = headerView.findViewById(R.id.back);
        albumImg = headerView.findViewById(R.id.album_img);
        albumTitle = headerView.findViewById(R.id.album_title);
        albumInfo = headerView.findViewById(R.id.album_info);
        albumLike = headerView.findViewById(R.id.album_like);
        albumPalyAll = headerView.findViewById(R.id.album_paly_all);
        albumPai = headerView.findViewById(R.id.album_pai);
        albumTotal = headerView.findViewById(R.id.album_total);
        headerView.setBackgroundColor(Color.parseColor("#333333"));//背景颜色。
        // The like state is looked up by album name, not by album id.
        if (LikeManager.isLikeAlbums(mAlbumName)) {
            albumLike.setImageResource(R.drawable.album_press);
        } else {
            albumLike.setImageResource(R.drawable.album_normal);
        }
        //顺序点击
        albumPai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flip the direction and its icon first; the block after this derives sort from
                // the new isSortAsc value.
                if (isSortAsc) {//下排序
                    isSortAsc = false;
                    albumPai.setImageResource(R.drawable.album_dpai);
                } else {//顺排序
                    albumPai.setImageResource(R.drawable.album_pai);
                    isSortAsc = true;
                }
                if (isSortAsc) {//顺排序
                    sort = "asc";
                } else {//下排序
                    sort = "desc";
                }

                // The reload restarts at page 1, so showBatch replaces the list in the new order
                // instead of appending to it.
                getP().getBatch(mAlbumId, 1, sort);
            }
        });

        albumTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count == 0) {
                    //无数据
                } else {
                    // The dialog gets the total and the current direction; the chosen index comes
                    // back through OnSelected.
                    new SelectDialog(AlbumDetailsActivity.this, count, isSortAsc)
                            .setSelectedDialogListener(AlbumDetailsActivity.this);

                }

            }
        });

        albumLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the stored like by album name and swaps the icon, then posts
                // LikePostEvent so bus subscribers such as LikeActivity reload their lists.
                if (!LikeManager.isLikeAlbums(mAlbumName)) {//true 是收藏
                    albumLike.setImageResource(R.drawable.album_press);
                    LikeManager.likeAlbums(mAlbumName, context);

                } else {
                    albumLike.setImageResource(R.drawable.album_normal);
                    LikeManager.disLikeAlbums(mAlbumName, context);
                }
                BusProvider.getBus().post(new LikePostEvent());
            }
        });
    }


    // These extra keys have to match the ones initData reads.
    public static void launch(Activity activity, String albumId, String albumName, int is_table) {
        Router.newIntent(activity)
                .to(AlbumDetailsActivity.class)
                .putString("detail_malbumId", albumId)
                .putString("detail_malbumName", albumName)
                .putInt("is_table", is_table)
                .launch();
    }


    @Override
    public AlbumDetails newP() {
        return new AlbumDetails();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    // The adapter is created only once; the layout manager, header and listeners are attached on
    // every call.
    private void initAdapter() {
        if (albumDetailsAdapter == null) {
            albumDetailsAdapter = new AlbumDetailsAdapter(this);
            albumDetailsAdapter.setClicklayoutListener(this);
        }
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        albumRecyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        albumRecyclerView.getRecyclerView().setAdapter(albumDetailsAdapter);
        albumRecyclerView.getRecyclerView().addHeaderView(headerView);
        // Refresh always reloads page 1 in the current order; load-more requests whatever page
        // number XRecyclerView passes in.
        albumRecyclerView.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().getBatch(mAlbumId, 1, sort);
            }

            @Override
            public void onLoadMore(int page) {
                getP().getBatch(mAlbumId, page, sort);
            }
        });
        // Sets the view shown while the first page is loading.
        albumRecyclerView.loadingView(View.inflate(this, R.layout.view_loading, null));
        albumRecyclerView.getRecyclerView().useDefLoadMoreView();
    }


    // Does nothing for a null list. The first batch fills the header and sets up the play-all and
    // scroll handling; every batch then either replaces or extends the adapter data depending on
    // page.
    public void showBatch(final TrackList trackList, int page) {
        if (trackList != null) {
            if (!isLoad) {
                isLoad = true;
                albumTitle.setText(trackList.getAlbumTitle());
                albumInfo.setText(trackList.getAlbumIntro());

                ILFactory.getLoader().loadNet(albumImg, trackList.getCoverUrlMiddle(), new ILoader.Options(R.mipmap.ic_launcher, R.mipmap.ic_launcher));
                albumRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        // Reacts to a single scroll step larger than 50 px. Scrolling down by more
                        // than that turns the bar white and shows the album title, scrolling up by
                        // more than that brings back the dark untitled bar, and smaller steps
                        // change nothing.
                        if (dy > 50) {
                            topTitle.setText(trackList.getAlbumTitle());
                            top.setBackgroundColor(Color.parseColor("#ffffff"));//背景颜色。
                            back.setImageResource(R.drawable.back);
                            topTitle.setTextColor(Color.parseColor("#333333"));
                        } else if (dy < -50) {
                            topTitle.setText("");
                            top.setBackgroundColor(Color.parseColor("#333333"));//背景颜色。
                            back.setImageResource(R.drawable.white_back);
                            topTitle.setTextColor(Color.parseColor("#ffffff"));
                        }
                        super.onScrolled(recyclerView, dx, dy);
                    }
                });

                // count decides whether the total label opens the page dialog, and SelectDialog
                // uses it to size its choices.
                count = trackList.getTotalCount();
                albumTotal.setText("共" + trackList.getTotalCount() + "期  ");
                albumDetailsAdapter.setTotal(trackList.getTotalCount());
                albumPalyAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Plays the tracks the list shows, from the first of them, then opens the
                        // player screen.
                        App.mPlayerManager.playList(albumDetailsAdapter.getDataSource(), 0);
                        PlayingActivity.launch(context, trackList.getAlbumTitle(), 1, "");
                    }
                });

            }
            // Pages above 1 are appended, pages 1 and below replace the data. For example,
            // load-more with page 3 appends, and OnSelected with index 0 requests page 1, which
            // replaces.
            if (page > 1) {
                albumDetailsAdapter.addData(trackList.getTracks());
            } else {
                albumDetailsAdapter.setData(trackList.getTracks());
            }
            // Passes the current page and the page count to the list view for its load-more handling.
            albumRecyclerView.getRecyclerView().setPage(page, trackList.getTotalPage());
            // The empty view appears only when the adapter holds nothing after the update.
            if (albumDetailsAdapter.getItemCount() < 1) {
                albumRecyclerView.showEmpty();
            }
        }


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_album_details;
    }

    @Override
    protected void initFloat() {

    }

    @Override
    public boolean useFloat() {
        return true;
    }


    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();

                break;


        }
    }

    @Override
    public void OnSelected(int index) {
        // The data is cleared first, so a jump to index 2 requests page 3, which showBatch appends
        // onto an empty list and which then holds only that page.
        albumDetailsAdapter.clearData();
        selectedPage = index;
        getP().getBatch(mAlbumId, selectedPage + 1, sort);
    }

    @Override
    public void onClicklayoutListener() {
        // Rows close this screen only when it was opened with is_table 0.
        if (istable == 0) {
            finish();
        }
    }
}
