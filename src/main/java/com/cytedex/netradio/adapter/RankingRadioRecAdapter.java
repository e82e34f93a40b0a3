/*
 * Shows a ranked list of live radio stations, each with a cover, station name, current programme
 * and play count in units of ten thousand. Tapping a row starts that station through the shared
 * player manager and opens PlayingActivity with the station name. The adapter must be built with
 * an Activity context, because the click handler casts it to one.
 */
package com.cytedex.netradio.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;

public class RankingRadioRecAdapter extends SimpleRecAdapter<Radio, RankingRadioRecAdapter.ViewHolder> {

    private Context context;

    public RankingRadioRecAdapter(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.radiosTitleTxt.setText(data.get(position).getRadioName());
        holder.radiosDetailsTxt.setText(data.get(position).getProgramName());
        // The count is divided by 10000 and given the suffix "w", so 123456 plays show as "12w".
        holder.radiosPresonsTxt.setText(Math.round(data.get(position).getRadioPlayCount()/10000) + "w");

        holder.clickItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A redraw is requested before playback starts. The two -1 values go to the player
                // unchanged, and 0 and the empty string go to PlayingActivity along with the radio
                // name.
                notifyDataSetChanged();
                App.mPlayerManager.playLiveRadioForSDK(data.get(position), -1, -1);

                PlayingActivity.launch((Activity) context,data.get(position).getRadioName(),0,"");
            }
        });
        // The cover loads from the large cover URL, with the launcher icon given for both image
        // options of the loader.
        ILFactory.getLoader().loadNet(holder.radiosImg,
                data.get(position).getCoverUrlLarge(),
                new ILoader.Options(R.mipmap.ic_launcher,
                        R.mipmap.ic_launcher)
        );
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private boolean isPlay = false;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radios_img)
        ImageView radiosImg;
        @BindView(R.id.radios_title_txt)
        TextView radiosTitleTxt;
        @BindView(R.id.radios_details_txt)
        TextView radiosDetailsTxt;
        @BindView(R.id.radios_presons_txt)
        TextView radiosPresonsTxt;
        @BindView(R.id.click_item_layout)
        RelativeLayout clickItemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.radio_item;
    }
}
