/*
 * Lists radio categories as selectable tabs, drawing the selected one with its line image visible
 * and darker text and the rest greyed out. Selection lives in isClicks, one flag per position,
 * which a row click resets before marking its own position and redrawing all rows. The click then
 * reports the category's id as a string through OnRecyclerViewItemClickListener, which must be set
 * before rows are bound for that handler to be attached.
 */
package com.cytedex.netradio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytedex.netradio.R;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioCategory;

import java.util.ArrayList;
import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.ViewHolder> implements View.OnClickListener {

    private LayoutInflater mInflater;
    private List<RadioCategory> mDatas;
    Context mContext;

    private List<Boolean> isClicks;


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public TypeAdapter(Context context, List<RadioCategory> lists) {
        mInflater = LayoutInflater.from(context);
        this.mDatas = lists;
        isClicks = new ArrayList<>();
        // The first pass adds two entries, so n categories give n + 1 flags: 3 categories yield
        // [true, false, false, false], leaving the first row selected at start.
        for (int i = 0; i < mDatas.size(); i++) {
            if (i == 0)
                isClicks.add(true);
            isClicks.add(false);
        }
        mContext = context;

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.citysitem, parent, false);
        ViewHolder mHolder = new ViewHolder(view);
        // The adapter's own onClick stays the row's handler only while no item listener is set at
        // bind time; otherwise onBindViewHolder replaces it.
        view.setOnClickListener(this);
        mHolder.mTxt = view.findViewById(R.id.first_yunshibiaotxt);
        mHolder.imageView = view.findViewById(R.id.line);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(final TypeAdapter.ViewHolder holder, final int position) {
        // Positions from getItemCount are always below mDatas.size(), so this guard only skips
        // out-of-range calls.
        if (position < mDatas.size()) {

            holder.mTxt.setText(mDatas.get(position).getRadioCategoryName());
            holder.itemView.setTag(mDatas.get(position));

            if (isClicks.get(position)) {
                holder.imageView.setVisibility(View.VISIBLE);
                holder.mTxt.setTextColor(Color.parseColor("#555555"));
            } else {
                holder.imageView.setVisibility(View.GONE);
                holder.mTxt.setTextColor(Color.parseColor("#9A9A9A"));
            }

            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing every flag first keeps a single row selected;
                        // notifyDataSetChanged then redraws all rows so the previous selection
                        // loses its highlight.
                        for (int i = 0; i < isClicks.size();i++) {
                            isClicks.set(i,false);
                        }
                        isClicks.set(position, true);
                        notifyDataSetChanged();
                        mOnItemClickListener.onItemClick(holder.itemView, String.valueOf(mDatas.get(position).getId()));
                    }
                });
            }


        }
    }

    /**
     * Reached only for rows bound before setOnItemClickListener was called, and it does nothing
     * until a listener is set.
     */
    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (String) view.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTxt;
        ImageView imageView;

        public ViewHolder(View view) {
            super(view);

        }
    }



    private OnClickPositionListener mListener;

    public void setOnClickPositionListener(OnClickPositionListener mListener){
        this.mListener=mListener;
    }


    public interface OnClickPositionListener{
        void onPositionClick(int pos);
    }



}
