/*
 * Puts the view with id type_rec, typed as XRecyclerContentLayout, into TypeFragment.typeRec and
 * clears it again on unbind.
 */
package com.cytedex.netradio.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.cytedex.netradio.R;

/**
 * Binds TypeFragment's album list; it takes no clicks, so unbind only clears the field.
 */
public class TypeFragment_ViewBinding<T extends TypeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TypeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.typeRec = Utils.findRequiredViewAsType(source, R.id.type_rec, "field 'typeRec'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind the field is null, which is how a second call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.typeRec = null;

    this.target = null;
  }
}
