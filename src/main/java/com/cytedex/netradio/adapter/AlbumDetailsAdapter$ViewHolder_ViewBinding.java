/*
 * Finds the five views of a track row by resource id, casts each to its declared type and assigns
 * it to the view holder's fields; a missing id or a wrong view type throws during construction.
 * unbind nulls those fields once, and a second call throws IllegalStateException because target is
 * already null.
 */
package com.cytedex.netradio.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytedex.netradio.R;

public class AlbumDetailsAdapter$ViewHolder_ViewBinding<T extends AlbumDetailsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AlbumDetailsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemAlbumNum = Utils.findRequiredViewAsType(source, R.id.item_album_num, "field 'itemAlbumNum'", TextView.class);
    target.itemAlbumTitle = Utils.findRequiredViewAsType(source, R.id.item_album_title, "field 'itemAlbumTitle'", TextView.class);
    target.itemAlbumDet = Utils.findRequiredViewAsType(source, R.id.item_album_det, "field 'itemAlbumDet'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared last, so this check is what makes a repeated unbind fail instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.itemAlbumNum = null;
    target.itemAlbumTitle = null;
    target.itemAlbumDet = null;
    target.layout = null;
    target.click = null;

    this.target = null;
  }
}
