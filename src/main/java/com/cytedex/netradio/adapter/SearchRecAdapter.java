/*
 * Shows live radio search results in a RecyclerView and narrows them by name as the user types.
 * Rows are bound from mFilterList, which starts as the same list as mSourceList; the Filter builds
 * a match list off the UI thread and swaps it into mFilterList before redrawing. Tapping a row
 * redraws the list, opens the playing screen for that radio and starts it through the app-wide
 * player manager, while the red title follows HomePageFragment.radiosName.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.cytedex.netradio.App;
import com.cytedex.netradio.R;
import com.cytedex.netradio.activity.PlayingActivity;
import com.cytedex.netradio.fragment.HomePageFragment;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;

import java.util.ArrayList;
import java.util.List;

public class SearchRecAdapter extends SimpleRecAdapter<Radio, SearchRecAdapter.ViewHolder> implements Filterable {

    /**
     * Both lists take the reference the base class's data field holds when this adapter is
     * constructed; mSourceList stays the unfiltered input that every filter pass searches.
     */
    private List<Radio> mSourceList = data;
    private List<Radio> mFilterList = data;
    private Context context;

    private RadioList radioList;

    public SearchRecAdapter(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    public int getLayoutId() {
        return R.layout.radio_item;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are read from mFilterList, the list getItemCount counts, so a filter shows its matches.
        holder.radiosTitleTxt.setText(mFilterList.get(position).getRadioName());
        holder.radiosDetailsTxt.setText(mFilterList.get(position).getProgramName());
        // The play count is shown as its plain decimal text, with no unit scaling.
        holder.radiosPresonsTxt.setText(mFilterList.get(position).getRadioPlayCount() + "");

        // The null check comes first because equals is called on radiosName itself; the name that
        // is currently playing is drawn in red, and every other row in the layout's dark grey.
        holder.radiosTitleTxt.setTextColor(Color.parseColor("#333333"));
        if(HomePageFragment.radiosName!=null)
        if (HomePageFragment.radiosName.equals(mFilterList.get(position).getRadioName())) {
            holder.radiosTitleTxt.setTextColor(Color.parseColor("#FF3838"));
        }
        // The context passed to the constructor must be an Activity, because it is cast to one
        // here to start the playing screen.
        holder.clickItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDataSetChanged();
                PlayingActivity.launch((Activity) context, mFilterList.get(position).getRadioName(), 0, "");
                App.mPlayerManager.playLiveRadioForSDK(mFilterList.get(position), -1, -1);
            }
        });

        // The cover is loaded from the radio's large cover URL, with the launcher icon given for
        // both loader options.
        ILFactory.getLoader().loadNet(holder.radiosImg, mFilterList.get(position).getCoverUrlLarge(), new ILoader.Options(R.mipmap.ic_launcher, R.mipmap.ic_launcher));
    }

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
                List<Radio> filterList;

                // An empty query hands back the whole source list itself, not a copy, so clearing
                // the search shows every radio again.
                if (charString.isEmpty()) {
                    filterList = mSourceList;
                } else {

                    ArrayList<Radio> filteredList = new ArrayList<>();

                    for (Radio radio : mSourceList) {

                        // Matching is a case-sensitive substring test on the radio name: the query
                        // "FM" keeps "Music FM" but not "music fm".
                        if (radio.getRadioName().contains(charString)) {

                            filteredList.add(radio);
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
                // Runs on the UI thread, so the list is replaced here and then the rows are redrawn.
                mFilterList = (List<Radio>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    /**
     * The five row views are filled by id by the matching ViewBinding class; the constructor hands
     * this holder and its row view to KnifeKit.bind for that, so the fields are set before any
     * bind reads them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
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
