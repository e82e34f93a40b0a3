/*
 * Lists the user's liked radio stations. Each row searches the station name through the SDK and
 * shows the first hit's name, current program, play count in units of 10000, and cover. Tapping a
 * loaded row starts live playback through App.mPlayerManager and opens the playing screen. A long
 * press shows delete and cancel. Delete passes the radio name and row position to an
 * OnDeleteClickListener set by the owner, then posts a LikePostEvent and redraws the list.
 */
package com.cytedex.netradio.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.cytedex.netradio.App;
import com.cytedex.netradio.R;
import com.cytedex.netradio.activity.PlayingActivity;
import com.cytedex.netradio.model.Radios;
import com.cytedex.netradio.rxbus.LikePostEvent;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;

import java.util.HashMap;

public class LikeRadioRecAdapter extends SimpleRecAdapter<Radios, LikeRadioRecAdapter.ViewHolder> {

    private boolean isPlay = false;
    /**
     * This field is reached only through setRadio and getRadio; each bind uses its own local
     * radio, not this field.
     */
    Radio radio;

    /**
     * Set by the owner; the delete button acts only when this is non-null.
     */
    private OnDeleteClickListener mDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickListener deleteClickListener) {
        mDeleteClickListener = deleteClickListener;
    }

    private Context context;
    /**
     * Built once from ctx and reused for every row that onCreateViewHolder inflates.
     */
    private LayoutInflater mInflater;

    public LikeRadioRecAdapter(Context ctx) {
        super(ctx);
        this.context = ctx;
        mInflater = LayoutInflater.from(ctx);
    }

    public void setRadio(Radio radio) {
        this.radio = radio;
    }

    public Radio getRadio() {
        return this.radio;
    }

    /**
     * Inflates like_radio_item against the parent for its layout params but with attachToRoot
     * false, since RecyclerView adds the row itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.like_radio_item,viewGroup,false);
        return new ViewHolder(view);
    }

    /**
     * Also wraps an item view in a holder, though onCreateViewHolder above builds its holders
     * directly.
     */
    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final HashMap<String, String> map = new HashMap<String, String>();
        // The stored radio name is the search query under key q.
        map.put("q", data.get(position).getRadioName());
        // One search is sent per bind. The holder keeps its latest request and stays hidden until
        // that request's radio arrives, so it never shows or acts on a radio of an earlier bind.
        holder.itemView.setTag(map);
        holder.itemView.setVisibility(View.INVISIBLE);
        CommonRequest.getSearchedRadios(map, new IDataCallBack<RadioList>() {

            @Override
            public void onSuccess(@Nullable RadioList radioList) {
                // The check is by identity: a reply for an earlier bind finds a newer map in the
                // tag and is dropped.
                if (holder.itemView.getTag() != map) return;
                if(radioList.getRadios().size()>0) {
                    if (!radioList.getRadios().isEmpty()) {
                        final Radio radio = radioList.getRadios().get(0);
                        holder.itemView.setVisibility(View.VISIBLE);
                        holder.radiosTitleTxt.setText(radio.getRadioName());
                        holder.radiosDetailsTxt.setText(radio.getProgramName());
                        // Play count is always shown in units of 10000 with a w suffix and no
                        // other branch; for example, 50000 shows as 5w.
                        holder.radiosPresonsTxt.setText((Math.round((radio.getRadioPlayCount() / 10000)) + "w"));
                        holder.clickItemLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Playback starts before the playing screen opens, and delete and
                                // cancel are hidden in case a long press had shown them.
                                App.mPlayerManager.playLiveRadioForSDK(radio, -1, -1);
                                PlayingActivity.launch((Activity) context, radio.getRadioName(), 0, "");
                                holder.tvDelete.setVisibility(View.GONE);
                                holder.tvCancel.setVisibility(View.GONE);
                            }
                        });

                        holder.clickItemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // Returning true consumes the long press, so the tap handler does
                                // not also run.
                                holder.tvDelete.setVisibility(View.VISIBLE);
                                holder.tvCancel.setVisibility(View.VISIBLE);
                                return true;
                            }
                        });

                        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mDeleteClickListener != null) {
                                    // The owner does the removal, using the searched radio's name
                                    // and the position bound to this row; this adapter only posts
                                    // the event and redraws.
                                    mDeleteClickListener.onDeleteClick(radio.getRadioName(), position);
                                    BusProvider.getBus().post(new LikePostEvent());
                                    // Rebinds every row, so each one hides itself and sends a new
                                    // search.
                                    notifyDataSetChanged();
                                    holder.tvDelete.setVisibility(View.GONE);
                                    holder.tvCancel.setVisibility(View.GONE);
                                }
                            }
                        });
                        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                holder.tvDelete.setVisibility(View.GONE);
                                holder.tvCancel.setVisibility(View.GONE);
                            }
                        });
                        // The cover uses the large URL, with the launcher icon for both image
                        // slots.
                        ILFactory.getLoader().loadNet(holder.radiosImg, radio.getCoverUrlLarge(), new ILoader.Options(R.mipmap.ic_launcher, R.mipmap.ic_launcher));

                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                // Search failures are only logged, and the row stays hidden.
                Log.e("joker","startSearchDate OnEER: "+s);
            }
        });

    }

    private void startSearchDate(String str) {
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getLayoutId() {
        // This is the same layout that onCreateViewHolder inflates.
        return R.layout.like_radio_item;
    }

    /**
     * Implemented by the owner to remove a liked radio; it receives the searched radio's name and
     * the row's bound position.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(String radioName, int position);
    }

    /**
     * KnifeKit.bind fills the eight annotated fields from itemView in the constructor, and the
     * fields are package-private so the binding class can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.radios_img)
        ImageView radiosImg;
        @BindView(R.id.radios_title_txt)
        TextView radiosTitleTxt;
        @BindView(R.id.radios_details_txt)
        TextView radiosDetailsTxt;
        @BindView(R.id.radios_presons_txt)
        TextView radiosPresonsTxt;
        @BindView(R.id.click_like_layout)
        RelativeLayout clickLikeLayout;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.click_item_layout)
        LinearLayout clickItemLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            KnifeKit.bind(this,itemView);
        }
    }

}
