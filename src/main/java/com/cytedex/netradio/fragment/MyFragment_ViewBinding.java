/*
 * Connects MyFragment to its layout. The constructor looks up the two entries by id, stores them
 * in the fragment's fields and gives each a debouncing click listener that forwards to
 * onViewClicked; unbind undoes all of it. The two clicked views are kept in their own fields
 * because unbind still needs them after the fragment's fields are cleared.
 */
package com.cytedex.netradio.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytedex.netradio.R;

/**
 * Binds MyFragment's two entries and routes their taps to onViewClicked; unbind clears the fields
 * and the listeners, and a second unbind throws.
 */
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  protected T target;

  private View likeClickView;

  private View adviceClickView;

  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so the layout must contain both
    // entries; the message names the field and the method for that error.
    view = Utils.findRequiredView(source, R.id.my_like_layout, "field 'myLikeLayout' and method 'onViewClicked'");
    target.myLikeLayout = Utils.castView(view, R.id.my_like_layout, "field 'myLikeLayout'", LinearLayout.class);
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same method, so onViewClicked has to tell the entries apart by
        // the clicked view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_advice_layout, "field 'myAdviceLayout' and method 'onViewClicked'");
    target.myAdviceLayout = Utils.castView(view, R.id.my_advice_layout, "field 'myAdviceLayout'", LinearLayout.class);
    adviceClickView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myLikeLayout = null;
    target.myAdviceLayout = null;

    likeClickView.setOnClickListener(null);
    likeClickView = null;
    adviceClickView.setOnClickListener(null);
    adviceClickView = null;

    this.target = null;
  }
}
