/*
 * Binds AlbumDetailsActivity's list, back button, title text and top bar by id from the source
 * view, and sends back-button clicks to onViewClicked. ButterKnife's findRequired calls throw when
 * a view id is missing from the layout. unbind nulls those fields, detaches the click listener and
 * drops the target.
 */
package com.cytedex.netradio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.cytedex.netradio.R;

public class AlbumDetailsActivity_ViewBinding<T extends AlbumDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set here.
   */
  private View backClickView;

  @UiThread
  public AlbumDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.albumRecyclerView = Utils.findRequiredViewAsType(source, R.id.album_recyclerView, "field 'albumRecyclerView'", XRecyclerContentLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.albumRecyclerView = null;
    target.back = null;
    target.topTitle = null;
    target.top = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    this.target = null;
  }
}
