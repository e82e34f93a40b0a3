/*
 * Binds LikeActivity's back button, title text and slide list by id from the source view, and
 * sends back-button clicks to onViewClicked. The findRequired calls throw when an id is missing
 * from the layout. unbind reverses this: it nulls the fields, removes the click listener and
 * clears the target, and calling it a second time throws.
 */
package com.cytedex.netradio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytedex.netradio.R;
import com.cytedex.netradio.widget.SlideRecyclerView;

public class LikeActivity_ViewBinding<T extends LikeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener set below.
   */
  private View likeBackClickView;

  @UiThread
  public LikeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.like_back, "field 'likeBack' and method 'onViewClicked'");
    target.likeBack = Utils.castView(view, R.id.like_back, "field 'likeBack'", ImageView.class);
    likeBackClickView = view;
    // The debouncing listener drops a repeat tap that comes in before the earlier one finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.likeTitles = Utils.findRequiredViewAsType(source, R.id.like_titles, "field 'likeTitles'", TextView.class);
    target.likeRecyclerView = Utils.findRequiredViewAsType(source, R.id.like_recyclerView, "field 'likeRecyclerView'", SlideRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.likeBack = null;
    target.likeTitles = null;
    target.likeRecyclerView = null;

    likeBackClickView.setOnClickListener(null);
    likeBackClickView = null;
    this.target = null;
  }
}
