/*
 * Binds and releases the five views of a PlaytableAdapter row holder. The constructor looks each
 * one up by id in the row view and stores it in the holder's field. unbind clears those fields and
 * then drops its reference to the holder. Construction is marked for the UI thread, and unbind may
 * run only once per binding.
 */
package com.cytedex.netradio.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytedex.netradio.R;

public class PlaytableAdapter$ViewHolder_ViewBinding<T extends PlaytableAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PlaytableAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // has the wrong view type, so play_table_item must contain all five.
    target.playTableTitle = Utils.findRequiredViewAsType(source, R.id.play_table_title, "field 'playTableTitle'", TextView.class);
    target.playTableTime = Utils.findRequiredViewAsType(source, R.id.play_table_time, "field 'playTableTime'", TextView.class);
    target.playTableType = Utils.findRequiredViewAsType(source, R.id.play_table_type, "field 'playTableType'", TextView.class);
    target.itemJoin = Utils.findRequiredViewAsType(source, R.id.item_join, "field 'itemJoin'", ImageView.class);
    target.playTableClick = Utils.findRequiredViewAsType(source, R.id.play_table_click, "field 'playTableClick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.playTableTitle = null;
    target.playTableTime = null;
    target.playTableType = null;
    target.itemJoin = null;
    target.playTableClick = null;

    this.target = null;
  }
}
