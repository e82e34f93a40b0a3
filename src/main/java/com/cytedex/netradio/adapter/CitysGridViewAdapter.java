/*
 * Wraps a CityList for a grid. getView reuses a recycled cell when one is offered, writes the city
 * name, and sets a fresh click listener. The listener is optional and can be set at any time with
 * setmOnItemClickListener. A tap with no listener set does nothing.
 */
package com.cytedex.netradio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytedex.netradio.R;
import com.ximalaya.ting.android.opensdk.model.live.radio.CityList;

/**
 * Grid of a province's cities; tapping a city hands its code, as a string, to the listener.
 */
public class CitysGridViewAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private CityList cityList;
    private OnGridItemClickListener mOnItemClickListener;

    public CitysGridViewAdapter(Context context, CityList cityList) {
        mInflater = LayoutInflater.from(context);
        this.cityList = cityList;
    }

    public void setmOnItemClickListener(OnGridItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getCount() {
        // cityList and its city list must be non-null, because every method reads them directly.
        return cityList.getCities().size();
    }

    @Override
    public Object getItem(int position) {
        return cityList.getCities().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay stable if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled cell is only refilled, not inflated again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.citys_grid_item, parent, false);
        }
        TextView cityTxt = convertView.findViewById(R.id.city_name_txt);
        cityTxt.setText(cityList.getCities().get(position).getCityName());
        // Setting a new listener on each bind replaces the one a recycled cell carried from its
        // old position, so a tap reports this position's city.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after the grid is shown still takes
                // effect.
                if (mOnItemClickListener != null) {
                    // The code goes through String.valueOf, so a code of 110000 reaches the
                    // listener as "110000".
                    mOnItemClickListener.onGridItemClick(String.valueOf(cityList.getCities().get(position).getCityCode()));
                }
            }
        });
        return convertView;
    }

    public interface OnGridItemClickListener {
        void onGridItemClick(String cityCode);
    }
}
