/*
 * Binds and releases the five views of a ListenTagAdapter row holder. The constructor looks each
 * one up by id in the row view and stores it in the holder's field. unbind clears those fields and
 * the stored holder again. Construction is marked for the UI thread, and unbind may run only once
 * per binding.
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

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.cytedex.netradio.R;

public class ListenTagAdapter$ViewHolder_ViewBinding<T extends ListenTagAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ListenTagAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view has another type, so listen_tag_item must contain all five ids with these view
    // classes.
    target.tagImg = Utils.findRequiredViewAsType(source, R.id.tag_img, "field 'tagImg'", ImageView.class);
    target.tagTxt = Utils.findRequiredViewAsType(source, R.id.tag_txt, "field 'tagTxt'", TextView.class);
    target.tagItemRecycler = Utils.findRequiredViewAsType(source, R.id.tag_item_recycler, "field 'tagItemRecycler'", XRecyclerView.class);
    target.itemJoin = Utils.findRequiredViewAsType(source, R.id.item_join, "field 'itemJoin'", ImageView.class);
    target.ringsItemLayout = Utils.findRequiredViewAsType(source, R.id.rings_item_layout, "field 'ringsItemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing, because the first call nulls target at its
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tagImg = null;
    target.tagTxt = null;
    target.tagItemRecycler = null;
    target.itemJoin = null;
    target.ringsItemLayout = null;

    this.target = null;
  }
}
