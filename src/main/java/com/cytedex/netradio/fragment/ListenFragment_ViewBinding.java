/*
 * Binds ListenFragment's search row, join button and two recyclers by id, and sends taps on the
 * search row and the join button to the fragment's onViewClicked. This class also keeps the two
 * clicked views. unbind can then remove their listeners after clearing the fragment's fields and
 * before dropping the target.
 */
package com.cytedex.netradio.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.cytedex.netradio.R;

public class ListenFragment_ViewBinding<T extends ListenFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.searchClick because unbind nulls that field before it detaches the
   * listener.
   */
  private View searchClickView;

  private View joinView;

  @UiThread
  public ListenFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_click, "field 'searchClick' and method 'onViewClicked'");
    target.searchClick = Utils.castView(view, R.id.search_click, "field 'searchClick'", RelativeLayout.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagRecycler = Utils.findRequiredViewAsType(source, R.id.tag_recycler, "field 'tagRecycler'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.join, "field 'join' and method 'onViewClicked'");
    target.join = Utils.castView(view, R.id.join, "field 'join'", TextView.class);
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.caiRecycler = Utils.findRequiredViewAsType(source, R.id.cai_recycler, "field 'caiRecycler'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.searchClick = null;
    target.tagRecycler = null;
    target.join = null;
    target.caiRecycler = null;

    searchClickView.setOnClickListener(null);
    searchClickView = null;
    joinView.setOnClickListener(null);
    joinView = null;

    this.target = null;
  }
}
