/*
 * Shows at most six albums, each row with a play count, a rounded cover and a title, and opens an
 * album's details screen when its row is tapped. getLayoutId names the row layout, newViewHolder
 * wraps an inflated row, and onBindViewHolder fills the row from data at that position. Before
 * launching, a tap writes the album's id, title and a false isTable flag into static fields of
 * Constants, which other code can read.
 */
package com.cytedex.netradio.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class GuessLikeAdapter extends SimpleRecAdapter<Album, GuessLikeAdapter.ViewHolder> {

    public GuessLikeAdapter(Context ctx) {
        super(ctx);
        // context is later cast to Activity when a row is tapped, so ctx must be an Activity.
        context = ctx;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {

        // Caps the list at six rows: with 10 albums six show, with 4 all four show, and an empty
        // list gives no rows.
        if (data.size() > 6)
            return 6;
        else
            return data.size();
    }
    @Override
    public void onBindViewHolder(final GuessLikeAdapter.ViewHolder holder, final int position) {
        // Thresholds are strict. A count above 100000000 is divided by 100000000 and gets the 亿
        // suffix. A count of exactly 100000000 takes the middle branch and is divided by 10000
        // with a w suffix. A count of exactly 10000 is shown as is.
        if (data.get(position).getPlayCount() > 100000000)
            holder.guessItemRen.setText((data.get(position).getPlayCount() / 100000000) +"亿");
        else if (data.get(position).getPlayCount() > 10000)
            holder.guessItemRen.setText((data.get(position).getPlayCount() / 10000) +"w");
        else
            holder.guessItemRen.setText(  (data.get(position).getPlayCount()) +"");

        // Loads the middle-size cover with rounded corners (radius argument 20), using the
        // launcher icon for both image slots of the options.
        ILFactory.getLoader().loadCorner(data.get(position).getCoverUrlMiddle(), holder.guessItemImg,20, new ILoader.Options(R.mipmap.ic_launcher, R.mipmap.ic_launcher));
        holder.guessTitle.setText(data.get(position).getAlbumTitle());

        holder.guessClickItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared fields are written before the details screen starts, so they already
                // hold this album when it opens.
                Constants.albumID = String.valueOf(data.get(position).getId());
                Constants.albumTitle = data.get(position).getAlbumTitle() ;
                Constants.isTable=false;

                AlbumDetailsActivity.launch((Activity) context,String.valueOf(data.get(position).getId()),data.get(position).getAlbumTitle(),1);

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.guesslike_item;
    }

    /**
     * Holds one row's views; KnifeKit.bind fills the four annotated fields from itemView, so they
     * are usable once the constructor returns.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.guess_item_img)
        ImageView guessItemImg;
        @BindView(R.id.guess_item_ren)
        TextView guessItemRen;
        @BindView(R.id.guess_title)
        TextView guessTitle;

        @BindView(R.id.guess_click_item_layout)
        LinearLayout guessClickItemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }



}
