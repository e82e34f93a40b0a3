/*
 * Lists a radio station's programme schedule, showing each programme's name and its start and end
 * time, and styles the rows by the value of day. With day 1, each row is marked live, not started
 * or replay by comparing its times with the current clock. Day 2 greys every row as not started,
 * and day 0 keeps the layout's own styling. Except on day 2, tapping a row asks the shared player
 * manager to play the whole schedule from that row and then notifies the optional
 * onPlayClickListener.
 */
package com.cytedex.netradio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.cytedex.netradio.App;
import com.cytedex.netradio.R;
import com.ximalaya.ting.android.opensdk.model.live.schedule.Schedule;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaytableAdapter extends SimpleRecAdapter<Schedule, PlaytableAdapter.ViewHolder> {

    onPlayClickListener onPlayClickListener;

    /**
     * The caller sets this through setDay before binding. Only 0, 1 and 2 have cases; any other
     * value gets no styling from the switch but still gets a click listener, because it is not 2.
     */
    int day;

    public int getDay() {
        return day;
    }

    /**
     * setDay only stores the value; rows already bound keep their styling until they are bound
     * again.
     */
    public void setDay(int day) {
        this.day = day;
    }

    public void setOnPlayClickListener(PlaytableAdapter.onPlayClickListener onPlayClickListener) {
        this.onPlayClickListener = onPlayClickListener;
    }

    public PlaytableAdapter(Context context) {
        super(context);
        this.context = context;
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
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.playTableTitle.setText(data.get(position).getRelatedProgram().getProgramName());
        // Times are shown exactly as the schedule gives them, joined by "--", for example
        // "14:00--15:00".
        holder.playTableTime.setText(data.get(position).getStartTime() + "--" + data.get(position).getEndTime());
        // On day 1 each branch sets the colours, text and enabled state again, so a recycled holder
        // keeps no styling from another row; days 0 and 2 style all their rows alike.
        switch (getDay()) {
            case 0:
                break;
            case 1:
                // Start and end are "HH:mm" strings and are compared as minutes past midnight. For
                // example, 14:30 gives 870. An end earlier than the start, such as 00:00 or 01:00
                // after 23:00, falls on the next day.
                SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
                String startTime = data.get(position).getStartTime();
                String endTime = data.get(position).getEndTime();
                try {
                    Date startDate = sf.parse(startTime);
                    Date endDate = sf.parse(endTime);
                    Calendar calendar = Calendar.getInstance();
                    // nowTime uses the device's current local hour and minute, so the result
                    // depends on when the row is bound. A row is restyled only when it is bound
                    // again.
                    int h = calendar.get(Calendar.HOUR_OF_DAY);
                    int m = calendar.get(Calendar.MINUTE);
                    int nowTime = h * 60 + m;
                    int startTimeMin = startDate.getHours() * 60 + startDate.getMinutes();
                    int endTimeMin = endDate.getHours() * 60 + endDate.getMinutes();
                    // For 23:00 to 01:00, the start is 1380 and the end of 60 becomes 1500.
                    if (endTimeMin < startTimeMin) endTimeMin += 24 * 60;
                    // Both ends count as live. For 14:00 to 15:00 (840 to 900), a nowTime of 840
                    // or 900 shows live, 839 shows not started, and 901 shows replay.
                    if (nowTime >= startTimeMin && nowTime <= endTimeMin) {
                        holder.playTableClick.setEnabled(true);
                        holder.playTableTitle.setTextColor(Color.parseColor("#333333"));
                        holder.playTableTime.setTextColor(Color.parseColor("#333333"));
                        holder.playTableType.setText("直播");
                        holder.playTableType.setTextColor(Color.parseColor("#FF342C"));
                    } else {
                        if (nowTime < startTimeMin) {
                            // Programmes that have not started are disabled, so the row's click
                            // listener does not fire for them.
                            holder.playTableClick.setEnabled(false);
                            holder.playTableTitle.setTextColor(Color.parseColor("#9F9F9F"));
                            holder.playTableTime.setTextColor(Color.parseColor("#9F9F9F"));
                            holder.playTableType.setText("未开始");
                            holder.playTableType.setTextColor(Color.parseColor("#9F9F9F"));
                        } else {
                            holder.playTableClick.setEnabled(true);
                            holder.playTableTitle.setTextColor(Color.parseColor("#333333"));
                            holder.playTableTime.setTextColor(Color.parseColor("#333333"));
                            holder.playTableType.setText("回听");
                            holder.playTableType.setTextColor(Color.parseColor("#333333"));
                        }
                    }


                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;
            case 2:
                holder.playTableTitle.setTextColor(Color.parseColor("#9F9F9F"));
                holder.playTableTime.setTextColor(Color.parseColor("#9F9F9F"));
                holder.playTableType.setText("未开始");
                holder.playTableType.setTextColor(Color.parseColor("#9F9F9F"));
                break;
        }
        // Day 2 rows get no click listener from this bind.
        if (getDay() != 2) {
            holder.playTableClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole data list and this row's index are passed, so playback starts at
                    // this programme within the schedule. The listener is told only after playback
                    // has been requested.
                    App.mPlayerManager.playSchedule(data, position);
                    if (onPlayClickListener != null) {
                        onPlayClickListener.onPlayClick();
                    }
                }
            });
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.play_table_item;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.play_table_title)
        TextView playTableTitle;
        @BindView(R.id.play_table_time)
        TextView playTableTime;
        @BindView(R.id.play_table_type)
        TextView playTableType;
        @BindView(R.id.item_join)
        ImageView itemJoin;
        @BindView(R.id.play_table_click)
        RelativeLayout playTableClick;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

    /**
     * Callback fired after a row starts playback; the field of the same name holds at most one
     * instance, and it may be null.
     */
    public interface onPlayClickListener {
        void onPlayClick();
    }


}
