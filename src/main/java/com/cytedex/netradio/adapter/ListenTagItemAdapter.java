package com.cytedex.netradio.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.cytedex.netradio.R;
import com.cytedex.netradio.activity.ListenTypeActivity;
import com.ximalaya.ting.android.opensdk.model.tag.Tag;

/**
 * The tags of one category row on the listen tab; tapping a tag opens the category's tag tabs on
 * that tag, whose index there is the same as here (both lists come from the same tag request).
 */
public class ListenTagItemAdapter extends SimpleRecAdapter<Tag, ListenTagItemAdapter.ViewHolder> {
    private String categoryId;
    private String title;

    public ListenTagItemAdapter(Context context, String categoryId, String title) {
        super(context);
        this.context = context;
        this.categoryId = categoryId;
        this.title = title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.listen_tag_child_item;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tagNameTxt.setText(data.get(position).getTagName());
        holder.tagNameTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListenTypeActivity.launch((Activity) context, categoryId, position, title);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag_name_txt)
        TextView tagNameTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
