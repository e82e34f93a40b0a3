/*
 * Sets and clears the two view fields of AlbumsLikeFragment for the ButterKnife binding made in
 * its onCreateView.
 */
package com.cytedex.netradio.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.cytedex.netradio.R;

/**
 * Fills and clears the bound view fields of an AlbumsLikeFragment. Any view id missing from the
 * layout makes the constructor throw.
 */
public class AlbumsLikeFragment_ViewBinding<T extends AlbumsLikeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AlbumsLikeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used to word the error thrown when the id is absent or its view is
    // of another type.
    target.xrec = Utils.findRequiredViewAsType(source, R.id.xrec, "field 'xrec'", XRecyclerView.class);
    target.likeNullLayout = Utils.findRequiredViewAsType(source, R.id.like_null_layout, "field 'likeNullLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrec = null;
    target.likeNullLayout = null;

    // Nulling target makes any later unbind hit the check above.
    this.target = null;
  }
}
