/*
 * Connects a MoreAlbumActivity to its layout: the constructor finds the back button, top bar,
 * album list and content area by id, sets each on the activity, and routes back clicks to
 * onViewClicked. unbind clears those fields and detaches the back listener, and it throws if
 * called again.
 */
package com.cytedex.netradio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.cytedex.netradio.R;

public class MoreAlbumActivity_ViewBinding<T extends MoreAlbumActivity> implements Unbinder {
  protected T target;

  private View backClickView;

  @UiThread
  public MoreAlbumActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept so that unbind can detach the listener after target.back has been cleared.
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.moreAlbumRec = Utils.findRequiredViewAsType(source, R.id.more_album_rec, "field 'moreAlbumRec'", XRecyclerView.class);
    target.moreContent = Utils.findRequiredViewAsType(source, R.id.more_content, "field 'moreContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means these bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.top = null;
    target.moreAlbumRec = null;
    target.moreContent = null;

    backClickView.setOnClickListener(null);
    backClickView = null;

    this.target = null;
  }
}
