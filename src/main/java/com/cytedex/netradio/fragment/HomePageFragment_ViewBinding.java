/*
 * Binds the home page fragment's views to its fields by resource id and sends taps on seven of
 * them to the fragment's single onViewClicked(View) handler. The constructor looks up each view in
 * the given root, casts it and stores it on the target. For the clickable views it also keeps its
 * own reference, so the listener can be detached later. unbind undoes both steps and then clears
 * target, so an instance can be unbound only once; a second call throws.
 */
package com.cytedex.netradio.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytedex.netradio.R;

/**
 * The type parameter lets any subclass of the fragment use these bindings; target becomes null
 * after unbind and serves as the already-unbound flag.
 */
public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these fields holds a clickable view apart from the target's field, so unbind can still
   * remove its listener after the target fields have been nulled.
   */
  private View homefragmentSearchLayoutView;

  private View fenLayoutView;

  private View countryLayoutView;

  private View provinceLayoutView;

  private View topLayoutView;

  private View netLayoutView;

  private View homeLocalmoreTxtView;

  @UiThread
  public HomePageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.searchClick = Utils.findRequiredViewAsType(source, R.id.search_click, "field 'searchClick'", LinearLayout.class);
    View view;
    // The same local view fills the field and gets the listener. The listener passes the tapped
    // view to onViewClicked, so the fragment tells the sources apart by view id. The debouncing
    // base class drops repeated taps that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.homefragment_search_layout, "field 'homefragmentSearchLayout' and method 'onViewClicked'");
    target.homefragmentSearchLayout = Utils.castView(view, R.id.homefragment_search_layout, "field 'homefragmentSearchLayout'", RelativeLayout.class);
    homefragmentSearchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fen_layout, "field 'fenLayout' and method 'onViewClicked'");
    target.fenLayout = Utils.castView(view, R.id.fen_layout, "field 'fenLayout'", LinearLayout.class);
    fenLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.country_layout, "field 'countryLayout' and method 'onViewClicked'");
    target.countryLayout = Utils.castView(view, R.id.country_layout, "field 'countryLayout'", LinearLayout.class);
    countryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.province_layout, "field 'provinceLayout' and method 'onViewClicked'");
    target.provinceLayout = Utils.castView(view, R.id.province_layout, "field 'provinceLayout'", LinearLayout.class);
    provinceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout' and method 'onViewClicked'");
    target.topLayout = Utils.castView(view, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    topLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.net_layout, "field 'netLayout' and method 'onViewClicked'");
    target.netLayout = Utils.castView(view, R.id.net_layout, "field 'netLayout'", LinearLayout.class);
    netLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This container gets no listener, like the recycler and the local layout bound after the text
    // view below.
    target.homefragmentTypeLayout = Utils.findRequiredViewAsType(source, R.id.homefragment_type_layout, "field 'homefragmentTypeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_localmore_txt, "field 'homeLocalmoreTxt' and method 'onViewClicked'");
    target.homeLocalmoreTxt = Utils.castView(view, R.id.home_localmore_txt, "field 'homeLocalmoreTxt'", TextView.class);
    homeLocalmoreTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeLocalmoreClerView = Utils.findRequiredViewAsType(source, R.id.home_localmore_clerView, "field 'homeLocalmoreClerView'", RecyclerView.class);
    target.homefragmentLocalLayout = Utils.findRequiredViewAsType(source, R.id.homefragment_local_layout, "field 'homefragmentLocalLayout'", LinearLayout.class);
  }

  /**
   * Nulls the target's view fields first, then detaches each stored click listener, and last
   * clears target, which makes a repeat call fail at the null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.searchClick = null;
    target.homefragmentSearchLayout = null;
    target.fenLayout = null;
    target.countryLayout = null;
    target.provinceLayout = null;
    target.topLayout = null;
    target.netLayout = null;
    target.homefragmentTypeLayout = null;
    target.homeLocalmoreTxt = null;
    target.homeLocalmoreClerView = null;
    target.homefragmentLocalLayout = null;

    // Each anonymous listener captures the final target. Removing it stops a view that is still
    // held elsewhere from keeping the fragment reachable.
    homefragmentSearchLayoutView.setOnClickListener(null);
    homefragmentSearchLayoutView = null;
    fenLayoutView.setOnClickListener(null);
    fenLayoutView = null;
    countryLayoutView.setOnClickListener(null);
    countryLayoutView = null;
    provinceLayoutView.setOnClickListener(null);
    provinceLayoutView = null;
    topLayoutView.setOnClickListener(null);
    topLayoutView = null;
    netLayoutView.setOnClickListener(null);
    netLayoutView = null;
    homeLocalmoreTxtView.setOnClickListener(null);
    homeLocalmoreTxtView = null;

    this.target = null;
  }
}
