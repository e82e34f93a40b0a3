/*
 * Binds FirstDialog's two views from an inflated layout and sends clicks on either one to its
 * onViewClicked. Construction fails if either id is missing from the layout, because
 * findRequiredView is used for both. The views are kept here so that unbind can detach their
 * listeners and clear the dialog's fields.
 */
package com.cytedex.netradio.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytedex.netradio.R;

public class FirstDialog_ViewBinding<T extends FirstDialog> implements Unbinder {
  protected T target;

  private View cancelView;

  private View downloadView;

  @UiThread
  public FirstDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.limits_cancel, "field 'limitsCancel' and method 'onViewClicked'");
    target.limitsCancel = Utils.castView(view, R.id.limits_cancel, "field 'limitsCancel'", TextView.class);
    cancelView = view;
    // The same handler serves both views, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.limits_download, "field 'limitsDownload' and method 'onViewClicked'");
    target.limitsDownload = Utils.castView(view, R.id.limits_download, "field 'limitsDownload'", Button.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.limitsCancel = null;
    target.limitsDownload = null;

    // Removing the listeners stops the views from keeping the dialog reachable after unbinding.
    cancelView.setOnClickListener(null);
    cancelView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;

    this.target = null;
  }
}
