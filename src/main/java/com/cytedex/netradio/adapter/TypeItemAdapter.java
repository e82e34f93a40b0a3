/*
 * Shows album rows in a RecyclerView, filters them by title, and opens an album's detail screen on
 * tap. Rows are bound from mFilterList, which a Filter replaces with a match list computed off the
 * UI thread; mSourceList keeps the unfiltered list each pass searches. A tap clears the isClicks
 * flags, marks its own row so the rebind draws that title in red, copies the album's id and title
 * into the shared Constants fields, and launches AlbumDetailsActivity.
 */
package com.cytedex.netradio.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.cytedex.netradio.R;
import com.cytedex.netradio.activity.AlbumDetailsActivity;
import com.cytedex.netradio.constant.Constants;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.ArrayList;
import java.util.List;

public class TypeItemAdapter extends SimpleRecAdapter<Album, TypeItemAdapter.ViewHolder> implements Filterable {

    private List<Album> mSourceList = data;
    private List<Album> mFilterList = data;
    /**
     * One flag per entry in data, true only for the last tapped row; onBindViewHolder creates it
     * on first bind.
     */
    List<Boolean> isClicks;

    public TypeItemAdapter(Context context) {
        super(context);
        // context is not declared in this class, so this assigns the base class's field, which the
        // click handler later casts to an Activity.
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.album_item;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final Album album = mFilterList.get(position);

        // The flags are built all false when the list first binds or changes size, so the row a
        // click marks stays red through the rebind that follows.
        if (isClicks == null || isClicks.size() != data.size()) {
            isClicks = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                isClicks.add(false);
            }
        }


        holder.radiosTitleTxt.setText(mFilterList.get(position).getAlbumTitle());
        holder.radiosDetailsTxt.setText(mFilterList.get(position).getAlbumIntro());
        // Thresholds are strict: over 100,000,000 plays shows a count in 亿, over 10,000 in w,
        // otherwise the raw number, each followed by the track count. Exactly 100,000,000 plays
        // takes the middle branch and shows 10000w.
        if (mFilterList.get(position).getPlayCount() > 100000000) {
            holder.radiosPresonsTxt.setText(Math.round(mFilterList.get(position).getPlayCount() / 100000000) + "亿      共：" + mFilterList.get(position).getIncludeTrackCount() + "期");
        } else if (mFilterList.get(position).getPlayCount() > 10000) {
            holder.radiosPresonsTxt.setText(Math.round(mFilterList.get(position).getPlayCount() / 10000) + "w      共：" + mFilterList.get(position).getIncludeTrackCount() + "期");
        } else {
            holder.radiosPresonsTxt.setText(Math.round(mFilterList.get(position).getPlayCount()) + "       共：" + mFilterList.get(position).getIncludeTrackCount() + "期");
        }

        if (isClicks.get(position)) {
            holder.radiosTitleTxt.setTextColor(Color.parseColor("#FF3838"));
        } else {
            holder.radiosTitleTxt.setTextColor(Color.parseColor("#555555"));
        }

        holder.clickItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all flags first keeps at most one row red after the redraw.
                for (int i = 0; i < isClicks.size(); i++) {
                    isClicks.set(i, false);
                }
                isClicks.set(position, true);
                notifyDataSetChanged();
                // The album id and title go into the static Constants fields as well as into the
                // launch call, and isTable is set false, before the detail screen starts.
                Constants.albumID = String.valueOf(mFilterList.get(position).getId());
                Constants.albumTitle = mFilterList.get(position).getAlbumTitle();
                Constants.isTable = false;
                // The context passed to the constructor must be an Activity, since the cast here
                // fails for any other Context.
                AlbumDetailsActivity.launch((Activity) context, String.valueOf(mFilterList.get(position).getId()), mFilterList.get(position).getAlbumTitle(), 1);
            }
        });

        // The large cover URL is loaded into the row image, with the launcher icon given for both
        // loader options.
        ILFactory.getLoader().loadNet(holder.radiosImg, mFilterList.get(position).getCoverUrlLarge(), new ILoader.Options(R.mipmap.ic_launcher, R.mipmap.ic_launcher));
    }

    /**
     * Uses mFilterList, the list the rows are bound from.
     */
    @Override
    public int getItemCount() {
        return mFilterList.size();
    }

    @Override
    public Filter getFilter() {


        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();
                // This runs off the UI thread, so the shown list is only replaced in publishResults.
                List<Album> filterList;

                // An empty query hands back mSourceList itself, so clearing the search shows the
                // full list again.
                if (charString.isEmpty()) {
                    filterList = mSourceList;
                } else {

                    ArrayList<Album> filteredList = new ArrayList<>();

                    for (Album album : mSourceList) {

                        // A case-sensitive substring test on the album title: "Jazz" keeps "Late
                        // Jazz" but not "late jazz".
                        if (album.getAlbumTitle().contains(charString)) {

                            filteredList.add(album);
                        }
                    }

                    filterList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filterList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread; replacing the list and redrawing together keeps
                // getItemCount and binding in step.
                mFilterList = (List<Album>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.click_item_layout)
        RelativeLayout clickItemLayout;
        @BindView(R.id.radios_img)
        ImageView radiosImg;
        @BindView(R.id.radios_title_txt)
        TextView radiosTitleTxt;
        @BindView(R.id.radios_details_txt)
        TextView radiosDetailsTxt;
        @BindView(R.id.radios_presons_txt)
        TextView radiosPresonsTxt;




        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

}
