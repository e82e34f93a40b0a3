/*
 * Connects a ListenTypeActivity to its layout: the constructor finds the tab strip, pager, top
 * bar, back button and title by id, stores each in the activity's matching field, and routes
 * back-button clicks to onViewClicked. unbind clears those fields and the click listener, and it
 * may run only once, because a second call finds target null and throws.
 */
package com.cytedex.netradio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytedex.netradio.R;
import com.cytedex.netradio.widget.ColorClipTabLayout;

public class ListenTypeActivity_ViewBinding<T extends ListenTypeActivity> implements Unbinder {
  protected T target;

  private View backClickView;

  @UiThread
  public ListenTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", ColorClipTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    View view;
    // The back view is needed both as a field and as a click source. It is looked up once and also
    // kept in backClickView so that unbind can still detach its listener after the field is
    // cleared.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.listenTypeTitle = Utils.findRequiredViewAsType(source, R.id.listen_type_title, "field 'listenTypeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;
    target.viewPager = null;
    target.top = null;
    target.back = null;
    target.listenTypeTitle = null;

    backClickView.setOnClickListener(null);
    backClickView = null;

    this.target = null;
  }
}
