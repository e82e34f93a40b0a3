/*
 * Shows a list of tracks, one row each with a running number, the title, and a line with the play
 * count and creation date. Tapping a row hands the whole list and the tapped index to
 * App.mPlayerManager. It first opens PlayingActivity unless the shared Constants.isTable flag is
 * set, and afterwards tells an optional listener. Row numbers follow the static
 * AlbumDetailsActivity.isSortAsc flag; for descending order they count down from the value given
 * to setTotal, so setTotal should be called before rows bind.
 */
package com.cytedex.netradio.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.cytedex.netradio.App;
import com.cytedex.netradio.R;
import com.cytedex.netradio.activity.AlbumDetailsActivity;
import com.cytedex.netradio.activity.PlayingActivity;
import com.cytedex.netradio.constant.Constants;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AlbumDetailsAdapter extends SimpleRecAdapter<Track,AlbumDetailsAdapter.ViewHolder> {

    ClicklayoutListener clicklayoutListener;
    /**
     * Defaults to 0 until setTotal is called; in this class it is read only for descending
     * numbering.
     */
    int total;
    public AlbumDetailsAdapter(Context context) {
        super(context);

        this.context=context;
    }
    int istable=-1;
    public int getIstable() {
        return istable;
    }

    public void setIstable(int istable) {
        this.istable = istable;
    }
    public void setClicklayoutListener(ClicklayoutListener clicklayoutListener) {
        this.clicklayoutListener = clicklayoutListener;
    }


    public void setTotal(int total) {
        this.total = total;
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
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        Track track=data.get(position);

        // Ascending shows orderNum + 1, so order 0 reads 1; descending shows total minus orderNum,
        // so with total 50, order 0 reads 50 and order 49 reads 1.
        if (AlbumDetailsActivity.isSortAsc){
            holder.itemAlbumNum.setText(data.get(position).getOrderNum()+1+"");
        }else{
            holder.itemAlbumNum.setText(total-data.get(position).getOrderNum()+"");
        }


        holder.itemAlbumTitle.setText(track.getTrackTitle());
        // Counts above one hundred million are shown in units of 亿 and counts above ten thousand
        // in units of W; for example 123456 plays shows as 12W. The date passes an empty format,
        // so it renders as yyyy-MM-dd.
        if (data.get(position).getPlayCount()>100000000){
            holder.itemAlbumDet.setText(Math.round(data.get(position).getPlayCount()/100000000)+"亿      "+timeStamp2Date(data.get(position).getCreatedAt(),""));

        }else if (data.get(position).getPlayCount()>10000){
            holder.itemAlbumDet.setText(Math.round(data.get(position).getPlayCount()/10000)+"W      "+timeStamp2Date(data.get(position).getCreatedAt(),""));

        }else{
            holder.itemAlbumDet.setText(Math.round(data.get(position).getPlayCount())+"      "+timeStamp2Date(data.get(position).getCreatedAt(),""));

        }

        // A fresh listener replaces the old one on every bind, and when tapped it reads data at
        // the bound position.
        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Constants.isTable) {
                    PlayingActivity.launch((Activity) context, data.get(position).getTrackTitle(), 1, data.get(position).getCoverUrlMiddle());
                }
                Log.e("joker","url"+data.get(position).getDownloadUrl());
                // Passes the whole list with the tapped index, not just the one track.
                App.mPlayerManager.playList(data,position);
                    if (clicklayoutListener!=null){
                        clicklayoutListener.onClicklayoutListener();
                    }

            }
        });
    }


    /**
     * The argument is passed straight to Date, which takes milliseconds; a null or empty format
     * falls back to "yyyy-MM-dd".
     */
    public static String timeStamp2Date(long millis,String format) {
        // No locale or time zone is given, so the device defaults decide the output.
        if(format==null||format.isEmpty()){
            format = "yyyy-MM-dd";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(millis));
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_album_num)
        TextView itemAlbumNum;
        @BindView(R.id.item_album_title)
        TextView itemAlbumTitle;
        @BindView(R.id.item_album_det)
        TextView itemAlbumDet;
        @BindView(R.id.layout)

        LinearLayout layout;
        @BindView(R.id.click)
        RelativeLayout click;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.album_details_item;
    }


    public interface ClicklayoutListener {
        void onClicklayoutListener();
    }

}
