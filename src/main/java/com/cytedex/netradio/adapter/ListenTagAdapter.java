/*
 * Shows up to four listening categories as rows, each with a coloured title, an icon and a
 * horizontal inner list of that category's tags. The constructor builds one ListenTagItemAdapter
 * per row position. onBindViewHolder styles a row by its position and wires both the title and the
 * join icon to open ListenTypeActivity for that category. It then requests the category's tags
 * from the Ximalaya open SDK. When the reply arrives, the tags go to the child adapter at the same
 * position, and that adapter is attached to the row's inner list.
 */
package com.cytedex.netradio.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.cytedex.netradio.R;
import com.cytedex.netradio.activity.ListenTypeActivity;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListenTagAdapter extends SimpleRecAdapter<String, ListenTagAdapter.ViewHolder> {

    /**
     * The list index is the row position used in onBindViewHolder, so entries 0 to 3 carry the
     * same category ids as cases 0 to 3 of its switch. getItemCount never exceeds four, which
     * matches these entries.
     */
    public ListenTagAdapter(Context context) {
        super(context);

        this.context = context;
        listenTagItemAdapterList = new ArrayList<>();
        listenTagItemAdapterList.add(0, new ListenTagItemAdapter(context, "3", "听小说"));
        listenTagItemAdapterList.add(1, new ListenTagItemAdapter(context, "12", "相声评书"));
        listenTagItemAdapterList.add(2, new ListenTagItemAdapter(context, "10", "情感生活"));
        listenTagItemAdapterList.add(3, new ListenTagItemAdapter(context, "46", "畅销书"));

    }

    @Override
    public int getItemCount() {
        // The cap of four matches the four child adapters and switch cases. With 6 strings in
        // data, 4 rows show; with 2 strings, 2 rows show.
        if(data.size()>4){
            return 4;
        }else {
            return data.size();
        }

    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The title text comes from data, not from the category names given to the child adapters,
        // so the order of data decides which text sits beside which category.
        holder.tagTxt.setText(""+data.get(position));
        // A new layout manager is made on each bind. Making canScrollHorizontally return false
        // keeps the horizontal inner list from scrolling, so it shows only what fits across the
        // row.
        linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.tagItemRecycler.setLayoutManager(linearLayoutManager);

        // Position alone picks colour, icon and category id. In each case the title and the join
        // icon get listeners with identical arguments, so both open the same category page. The
        // cast of context to Activity requires the adapter to be built with an Activity, or a tap
        // throws ClassCastException.
        switch (position) {
            case 0:
                holder.tagTxt.setTextColor(Color.parseColor("#62B23F"));
                holder.tagImg.setImageResource(R.drawable.tag_1);
                categoryId = "3";
                holder.tagTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ListenTypeActivity.launch((Activity) context, "3",0,"听小说");
                    }
                });
                holder.itemJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ListenTypeActivity.launch((Activity) context, "3",0,"听小说");
                    }
                });
                break;
            case 1:
                holder.tagTxt.setTextColor(Color.parseColor("#FFBD60"));
                holder.tagImg.setImageResource(R.drawable.tag_2);
                categoryId = "12";
                holder.tagTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ListenTypeActivity.launch((Activity) context, "12",0,"相声评书");
                    }
                });
                holder.itemJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ListenTypeActivity.launch((Activity) context, "12",0,"相声评书");
                    }
                });
                break;
            case 2:
                holder.tagTxt.setTextColor(Color.parseColor("#F40000"));
                holder.tagImg.setImageResource(R.drawable.tag_3);
                categoryId = "10";
                holder.tagTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ListenTypeActivity.launch((Activity) context, "10",0,"情感生活");
                    }
                });
                holder.itemJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ListenTypeActivity.launch((Activity) context, "10",0,"情感生活");
                    }
                });
                break;
            case 3:
                holder.tagTxt.setTextColor(Color.parseColor("#1BA0EA"));
                holder.tagImg.setImageResource(R.drawable.tag_4);
                categoryId = "46";
                holder.tagTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ListenTypeActivity.launch((Activity) context, "46",0,"畅销书");
                    }
                });
                holder.itemJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ListenTypeActivity.launch((Activity) context, "46",0,"畅销书");
                    }
                });
                break;
        }

        // Query for the tag request: category_id is the id chosen by the switch just above, and
        // type is always "0".
        final Map<String, String> map = new HashMap<>();
        map.put("category_id", categoryId);
        map.put("type", String.valueOf(0));
        // The request runs on every bind, so scrolling or a rebind fetches again. The holder keeps
        // its latest request, so a reply for an earlier bind is dropped.
        holder.itemView.setTag(map);
        CommonRequest.getTags(map, new IDataCallBack<TagList>() {
            @Override
            public void onSuccess(@Nullable TagList tagList) {
                if (holder.itemView.getTag() != map) return;
                // position is the value captured at bind time, so the tags go into the child
                // adapter belonging to that row, and the same adapter is then attached to the
                // row's inner list.
                listenTagItemAdapterList.get(position).setData(tagList.getTagList());
                holder.tagItemRecycler.setAdapter(listenTagItemAdapterList.get(position));
            }

            @Override
            public void onError(int i, String s) {

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.listen_tag_item;
    }

    /**
     * Holds only the manager made by the latest bind; each row keeps its own through
     * setLayoutManager.
     */
    LinearLayoutManager linearLayoutManager;

    /**
     * Indexed by row position and filled once in the constructor. It is reused across binds, so a
     * rebind replaces the data of the same child adapter rather than creating a new one.
     */
    List<ListenTagItemAdapter> listenTagItemAdapterList;

    /**
     * Scratch value shared by all binds. The switch writes it and the request map reads it
     * straight after, so it means something only within one onBindViewHolder call.
     */
    private String categoryId;

    /**
     * Row views, filled by the matching ViewBinding class when KnifeKit.bind runs in the
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag_img)
        ImageView tagImg;
        @BindView(R.id.tag_txt)
        TextView tagTxt;
        @BindView(R.id.tag_item_recycler)
        XRecyclerView tagItemRecycler;
        @BindView(R.id.item_join)
        ImageView itemJoin;
        @BindView(R.id.rings_item_layout)
        RelativeLayout ringsItemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
