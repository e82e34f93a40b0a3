/*
 * The constructor fills the holder's tagNameTxt from the row view. unbind clears that field and
 * then clears the binding's own target, so calling unbind a second time throws instead of passing
 * silently.
 */
package com.cytedex.netradio.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytedex.netradio.R;

/**
 * Binds the tag holder's name text from the inflated row; the lookup throws if it is missing.
 */
public class ListenTagItemAdapter$ViewHolder_ViewBinding<T extends ListenTagItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ListenTagItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // This throws if the row has no tag_name_txt or if that view is not a TextView.
    target.tagNameTxt = Utils.findRequiredViewAsType(source, R.id.tag_name_txt, "field 'tagNameTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tagNameTxt = null;

    this.target = null;
  }
}
