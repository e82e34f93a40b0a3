/*
 * Shows a list of provinces in which one row at a time is marked as selected, with a visible line
 * and darker text. The selection lives in isClicks, which runs parallel to the province list.
 * Tapping a row clears every flag, sets the tapped one, redraws all rows and reports the province
 * code as a string to the item listener. Only rows bound while a listener is set get this tap
 * handling.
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
import com.ximalaya.ting.android.opensdk.model.live.provinces.Province;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ViewHolder> implements View.OnClickListener {
    private List<Province> mDatas;
    private LayoutInflater mInflater;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    private OnClickPositionListener mListener;



    Context mContext;

    public ProvinceAdapter(Context context, List<Province> datas) {
        mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
        // For index 0 both true and false are added, so flag 0 is true and the first province
        // starts selected. With 3 provinces, isClicks becomes [true, false, false, false].
        isClicks = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {

            if (i == 0) {
                isClicks.add(true);
            }
            isClicks.add(false);
        }
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.citysitem, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter itself is the first click handler. onBindViewHolder replaces it with a
        // per-row handler whenever an item listener is set.
        view.setOnClickListener(this);
        viewHolder.mTxt = view.findViewById(R.id.first_yunshibiaotxt);
        viewHolder.imageView = view.findViewById(R.id.line);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // This guard stops a position at or past the size of mDatas from being bound.
        if (position < mDatas.size()) {
            holder.mTxt.setText(mDatas.get(position).getProvinceName());
            holder.itemView.setTag(mDatas.get(position));
            // A selected row shows the line and text colour #555555; any other row hides the line
            // and uses #9A9A9A. Both branches set both properties, so a recycled holder keeps no
            // earlier selection look.
            if (isClicks.get(position)) {
                holder.imageView.setVisibility(View.VISIBLE);
                holder.mTxt.setTextColor(Color.parseColor("#555555"));
            } else {
                holder.imageView.setVisibility(View.GONE);
                holder.mTxt.setTextColor(Color.parseColor("#9A9A9A"));
            }

            if (null != mOnItemClickListener) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing every flag before setting one leaves exactly one row selected.
                        // notifyDataSetChanged then rebinds all rows to show the change.
                        for (int i = 0; i < isClicks.size(); i++) {
                            isClicks.set(i, false);
                        }
                        isClicks.set(position, true);
                        notifyDataSetChanged();
                        // The listener gets the province code as text built with String.valueOf,
                        // not the Province object.
                        mOnItemClickListener.onItemClick(holder.itemView, String.valueOf(mDatas.get(position).getProvinceCode()));
                    }
                });
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTxt;
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Each index matches a row position; the constructor sets its starting contents.
     */
    private List<Boolean> isClicks;

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (String) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnClickPositionListener(OnClickPositionListener listener) {
        this.mListener = listener;
    }

    public interface OnClickPositionListener {
        void onPositionClick(int position);
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

}
