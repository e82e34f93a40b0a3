/*
 * Looks up more_epidemic_rec in the fragment's view, casts it to XRecyclerView and stores it in
 * moreEpidemicRec. unbind clears that field and then the binding's target.
 */
package com.cytedex.netradio.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.cytedex.netradio.R;

/**
 * Binds EpidemicFragment's album list; it takes no clicks, so unbind only clears the field.
 */
public class EpidemicFragment_ViewBinding<T extends EpidemicFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EpidemicFragment_ViewBinding(T target, View source) {
    this.target = target;

    // This throws if the layout has no such id or the view is not an XRecyclerView.
    target.moreEpidemicRec = Utils.findRequiredViewAsType(source, R.id.more_epidemic_rec, "field 'moreEpidemicRec'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.moreEpidemicRec = null;

    // A null target is what makes any later unbind throw.
    this.target = null;
  }
}
