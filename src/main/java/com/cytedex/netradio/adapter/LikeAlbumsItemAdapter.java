/*
 * Lists the user's liked albums by name. For each row, it searches that name through the Ximalaya
 * open SDK and shows the first matching album's title, intro, play count, episode count and cover.
 * Tapping a loaded row writes that album into the shared Constants fields and opens its details
 * screen. A long press reveals delete and cancel; delete removes the name through LikeManager,
 * posts a LikePostEvent on the bus and redraws the list. Rows fill asynchronously, so what a row
 * shows comes from the search reply rather than directly from data.
 */
package com.cytedex.netradio.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.cytedex.netradio.R;
import com.cytedex.netradio.activity.AlbumDetailsActivity;
import com.cytedex.netradio.constant.Constants;
import com.cytedex.netradio.model.Albums;
import com.cytedex.netradio.rxbus.LikePostEvent;
import com.cytedex.netradio.utils.LikeManager;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.SearchAlbumList;

import java.util.HashMap;
import java.util.Map;

public class LikeAlbumsItemAdapter extends SimpleRecAdapter<Albums, LikeAlbumsItemAdapter.ViewHolder> {

    public LikeAlbumsItemAdapter(Context ctx) {
        super(ctx);
        // context is cast to Activity when a row is tapped, so ctx must be an Activity.
        this.context = ctx;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Unlike the guess list, every liked album gets a row, though each row starts hidden until
        // its search returns.
        return data.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A new search request is sent on every bind, so scrolling repeats network calls. The
        // holder keeps its latest request and stays hidden until that request's album arrives, so
        // a reply for an earlier bind is dropped.
        final Map<String, String> map = new HashMap<String, String>();
        // The stored album name is sent as the search query under key q.
        map.put("q", data.get(position).getAlbumsName());
        holder.itemView.setTag(map);
        holder.itemView.setVisibility(View.INVISIBLE);
        CommonRequest.getSearchedAlbums(map, new IDataCallBack<SearchAlbumList>() {

            @Override
            public void onSuccess(@Nullable SearchAlbumList searchAlbumList) {
                // The check is by identity: a newer bind puts a different map object in the tag,
                // so this reply is dropped even if its query text is the same.
                if (holder.itemView.getTag() != map) return;
                // Only the first search hit is used. With no hits, or a failed search, the row
                // stays hidden.
                if(searchAlbumList.getAlbums().size()>0) {
                    final Album album = searchAlbumList.getAlbums().get(0);
                    holder.itemView.setVisibility(View.VISIBLE);
                    holder.radiosTitleTxt.setText(album.getAlbumTitle());
                    holder.radiosDetailsTxt.setText(album.getAlbumIntro());
                    // These are the same strict thresholds as the guess list, followed by the
                    // episode count from getIncludeTrackCount. For example, a count of 50000 takes
                    // the middle branch and is divided by 10000 with a w suffix.
                    if (album.getPlayCount() > 100000000)
                        holder.radiosPresonsTxt.setText(Math.round((album.getPlayCount() / 100000000)) + "亿      共：" + album.getIncludeTrackCount() + "期");
                    else if (album.getPlayCount() > 10000)
                        holder.radiosPresonsTxt.setText(Math.round((album.getPlayCount() / 10000)) + "w      共：" + album.getIncludeTrackCount() + "期");
                    else
                        holder.radiosPresonsTxt.setText(Math.round((album.getPlayCount())) + "       共：" + album.getIncludeTrackCount() + "期");

                    // Listeners are attached only once an album arrives, and their closures use
                    // the fetched album, not the data item.
                    holder.clickItemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Constants.albumID = String.valueOf(album.getId());
                            Constants.albumTitle = album.getAlbumTitle();
                            Constants.isTable=false;
                            AlbumDetailsActivity.launch((Activity) context, String.valueOf(album.getId()), album.getAlbumTitle(), 1);
                        }
                    });

                    // Returning true consumes the long press, so the tap listener does not also
                    // fire.
                    holder.clickItemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            holder.tvDelete.setVisibility(View.VISIBLE);
                            holder.tvCancel.setVisibility(View.VISIBLE);
                            return true;
                        }
                    });

                    holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removal uses the stored name from data at the bound position, not
                            // the searched album's title, which can differ.
                            LikeManager.disLikeAlbums(data.get(position).getAlbumsName(), context);
                            // The event lets other subscribers react to the change.
                            // notifyDataSetChanged then rebinds every row, and each rebind hides
                            // its row and sends a new search.
                            BusProvider.getBus().post(new LikePostEvent());
                            notifyDataSetChanged();
                            holder.tvDelete.setVisibility(View.GONE);
                            holder.tvCancel.setVisibility(View.GONE);
                        }
                    });
                    holder.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            holder.tvDelete.setVisibility(View.GONE);
                            holder.tvCancel.setVisibility(View.GONE);
                        }
                    });
                    // The cover uses the large URL, with the launcher icon for both image slots.
                    ILFactory.getLoader().loadNet(holder.radiosImg, album.getCoverUrlLarge(), new ILoader.Options(R.mipmap.ic_launcher, R.mipmap.ic_launcher));
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.album_item;
    }

    /**
     * Fields are package-private so the binding class in this package can assign them;
     * KnifeKit.bind fills them from itemView in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radios_img)
        ImageView radiosImg;
        @BindView(R.id.radios_title_txt)
        TextView radiosTitleTxt;
        @BindView(R.id.radios_details_txt)
        TextView radiosDetailsTxt;
        @BindView(R.id.radios_presons_txt)
        TextView radiosPresonsTxt;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.click_item_layout)
        RelativeLayout clickItemLayout;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
