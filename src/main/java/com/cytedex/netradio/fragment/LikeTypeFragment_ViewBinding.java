/*
 * Binds LikeTypeFragment's tab strip, pager and tab container by id, with no click handlers;
 * unbind nulls them and the target.
 */
package com.cytedex.netradio.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytedex.netradio.R;
import com.cytedex.netradio.widget.ColorClipTabLayout;

public class LikeTypeFragment_ViewBinding<T extends LikeTypeFragment> implements Unbinder {
  protected T target;



  /**
   * Each lookup throws if the id is missing or the view has another type, so a layout change fails
   * here rather than as a null field later.
   */
  @UiThread
  public LikeTypeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", ColorClipTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tab = null;
    target.viewPager = null;
    target.tabLayout = null;



    this.target = null;
  }
}
