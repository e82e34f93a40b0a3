/*
 * Turns a list of search keywords into album rows: binding a row searches the album catalogue for
 * that keyword and fills the row from the first album found, showing its cover, title, intro, play
 * count and track count. Tapping the row stores the album id and title in Constants, clears
 * Constants.isTable and opens AlbumDetailsActivity for that album. The delete button posts a
 * LikePostEvent on the shared bus and redraws the list, while cancel only hides both buttons.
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
import com.cytedex.netradio.rxbus.LikePostEvent;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.SearchAlbumList;

import java.util.HashMap;
import java.util.Map;

public class EAlbumsItemAdapter extends SimpleRecAdapter<String,EAlbumsItemAdapter.ViewHolder> {

    public EAlbumsItemAdapter(Context context) {
        super(context);

        this.context=context;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }



    @Override
    public ViewHolder newViewHolder(View view) {

        return new ViewHolder(view);
      }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A new search request is sent every time a row binds, including when it is rebound after
        // scrolling. The holder keeps its latest request and stays hidden until that request's
        // album arrives, so a reply for an earlier keyword is dropped.
        final Map<String, String> params = new HashMap<>();
        params.put("q",data.get(position));
        // The callback compares the tag by reference, so creating a new map on each bind is what
        // lets it tell a reply from an earlier bind of this holder apart.
        holder.itemView.setTag(params);
        // Hiding first keeps a recycled holder from showing the previous keyword's album while the
        // new search is pending.
        holder.itemView.setVisibility(View.INVISIBLE);
        CommonRequest.getSearchedAlbums(params, new IDataCallBack<SearchAlbumList>() {

            @Override
            public void onSuccess(@Nullable SearchAlbumList object) {
                if (holder.itemView.getTag() != params) return;
                // If the search finds no albums, or fails, the row stays hidden.
                if (object.getAlbums().size()>0){
                   // Only the first album of the result is shown; later matches are ignored.
                   final Album album=object.getAlbums().get(0);
                    holder.itemView.setVisibility(View.VISIBLE);

                    holder.radiosTitleTxt.setText(album.getAlbumTitle());
                    holder.radiosDetailsTxt.setText(album.getAlbumIntro());

                    // Same thresholds as the track list, with a lowercase w: 2345678 plays shows
                    // as 234w, followed by the album's track count.
                    if (album.getPlayCount()>100000000){
                        holder.radiosPresonsTxt.setText(Math.round(album.getPlayCount()/100000000)+"亿      共："+album.getIncludeTrackCount()+"期");

                    }else if (album.getPlayCount()>10000){
                        holder.radiosPresonsTxt.setText(Math.round(album.getPlayCount()/10000)+"w      共："+album.getIncludeTrackCount()+"期");

                    }else{
                        holder.radiosPresonsTxt.setText(Math.round(album.getPlayCount())+"       共："+album.getIncludeTrackCount()+"期");

                    }

                    // These listeners capture the album from this reply and are replaced each time
                    // a later reply for the holder arrives.
                    holder.clickItemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // AlbumDetailsAdapter reads Constants.isTable when a track is tapped,
                            // so clearing it here makes that tap open PlayingActivity.
                            Constants.albumID=String.valueOf(album.getId());
                            Constants.albumTitle=album.getAlbumTitle();
                            Constants.isTable=false;
                            AlbumDetailsActivity.launch((Activity) context,String.valueOf(album.getId()),album.getAlbumTitle(),1);

                        }
                    });



                    holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The event is built with no arguments, so it does not say which
                            // keyword or row was tapped.
                            BusProvider.getBus().post(new LikePostEvent());


                            // Redrawing rebinds every visible row, and each rebind hides its row
                            // and sends a new search.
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
                    // The launcher icon is given as both images of the loader options.
                    ILoader loader = ILFactory.getLoader();
                    loader.loadNet(holder.radiosImg, album.getCoverUrlLarge(), new ILoader.Options(R.mipmap.ic_launcher, R.mipmap.ic_launcher));

                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });

    }

    /**
     * Fields are package-private so that the binding class in this package can assign them.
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

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }

    @Override
    public int getLayoutId() {
        // The row layout must contain all eight ids the holder binds, or creating a holder throws.
        return R.layout.album_item;
    }

}
