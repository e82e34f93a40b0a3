/*
 * Binds LikeFragment's list and empty-state layout by id. unbind clears both fields and the target
 * so the fragment no longer holds its views.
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

public class LikeFragment_ViewBinding<T extends LikeFragment> implements Unbinder {
  protected T target;



  @UiThread
  public LikeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.likeRecyclerView = Utils.findRequiredViewAsType(source, R.id.like_recyclerView, "field 'likeRecyclerView'", XRecyclerView.class);
    target.likeNullLayout = Utils.findRequiredViewAsType(source, R.id.like_null_layout, "field 'likeNullLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.likeRecyclerView = null;
    target.likeNullLayout = null;



    this.target = null;
  }
}
