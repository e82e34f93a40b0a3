/*
 * The constructor finds each view by id in source, casts it, and writes it into the target's
 * fields. It throws if a view is missing. It keeps the back button's view so that unbind can
 * detach the click listener after the target's fields are cleared. Build one binding per inflated
 * layout and call unbind once.
 */
package com.cytedex.netradio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytedex.netradio.R;
import com.cytedex.netradio.widget.ColorClipTabLayout;

/**
 * Binds PlayTableActivity's title bar, tab strip and pager, and sends back-button clicks to
 * onViewClicked; unbind reverses this, and a second unbind throws.
 */
public class PlayTableActivity_ViewBinding<T extends PlayTableActivity> implements Unbinder {
  protected T target;

  private View tableBackClickView;

  @UiThread
  public PlayTableActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.table_back, "field 'tableBack' and method 'onViewClicked'");
    target.tableBack = Utils.castView(view, R.id.table_back, "field 'tableBack'", ImageView.class);
    // A separate reference is needed because unbind nulls target.tableBack before it removes the
    // listener.
    tableBackClickView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, so a quick
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tableTitle = Utils.findRequiredViewAsType(source, R.id.table_title, "field 'tableTitle'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", ColorClipTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tableBack = null;
    target.tableTitle = null;
    target.tab = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    tableBackClickView.setOnClickListener(null);
    tableBackClickView = null;

    this.target = null;
  }
}
