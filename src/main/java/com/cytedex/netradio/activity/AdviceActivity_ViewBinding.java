/*
 * Connects AdviceActivity's annotated fields and click method to its layout. The constructor looks
 * up each required view by id and casts it to the field's type. For the back icon and the submit
 * text, it also installs a debouncing listener that forwards to onViewClicked. It keeps those two
 * views so unbind can remove their listeners, then clears every field and the target, and a second
 * unbind throws IllegalStateException.
 */
package com.cytedex.netradio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytedex.netradio.R;

public class AdviceActivity_ViewBinding<T extends AdviceActivity> implements Unbinder {
  protected T target;

  private View adviceBackView;

  private View gridTxtView;

  @UiThread
  public AdviceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field and method.
    view = Utils.findRequiredView(source, R.id.advice_back, "field 'adviceBack' and method 'onViewClicked'");
    target.adviceBack = Utils.castView(view, R.id.advice_back, "field 'adviceBack'", ImageView.class);
    adviceBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap triggers
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adviceTitles = Utils.findRequiredViewAsType(source, R.id.advice_titles, "field 'adviceTitles'", TextView.class);
    view = Utils.findRequiredView(source, R.id.grid_txt, "field 'gridTxt' and method 'onViewClicked'");
    target.gridTxt = Utils.castView(view, R.id.grid_txt, "field 'gridTxt'", TextView.class);
    gridTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editAdvice = Utils.findRequiredViewAsType(source, R.id.edit_advice, "field 'editAdvice'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adviceBack = null;
    target.adviceTitles = null;
    target.gridTxt = null;
    target.editAdvice = null;

    // Listeners are cleared before the view references are dropped, so the views no longer reach
    // the activity through the forwarding listeners.
    adviceBackView.setOnClickListener(null);
    adviceBackView = null;
    gridTxtView.setOnClickListener(null);
    gridTxtView = null;

    this.target = null;
  }
}
