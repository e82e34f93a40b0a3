/*
 * Looks up table_rec in the fragment's view, casts it to XRecyclerView and stores it in tableRec.
 * unbind nulls that field and then the binding's own target.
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
 * Binds DayFragment's schedule list; it takes no clicks, so unbind only clears the field.
 */
public class DayFragment_ViewBinding<T extends DayFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DayFragment_ViewBinding(T target, View source) {
    this.target = target;

    // This throws if the id is absent or the view has another type, so a broken layout fails at
    // bind time.
    target.tableRec = Utils.findRequiredViewAsType(source, R.id.table_rec, "field 'tableRec'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tableRec = null;

    // Because target is now null, a second unbind hits the check above and throws.
    this.target = null;
  }
}
