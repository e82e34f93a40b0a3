/*
 * Connects a MainActivity to its layout. The constructor finds each required view by id and
 * assigns it to the matching activity field. It also gives each of the five tab containers a
 * debouncing click listener that calls onViewClicked with the tapped view. Each clickable view is
 * kept in its own field so that unbind can remove the listener. unbind nulls every activity field,
 * then the listener references, then target; it may run only once, because a second call finds
 * target null and throws.
 */
package com.cytedex.netradio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytedex.netradio.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View homepageFraClickView;

  private View rankingClickView;

  private View likeClickView;

  private View myClickView;

  private View epidemicClickView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mainViewpager'", ViewPager.class);
    target.mainHomepageFraImg = Utils.findRequiredViewAsType(source, R.id.main_homepage_fra_img, "field 'mainHomepageFraImg'", ImageView.class);
    target.mainHomepageFraTxt = Utils.findRequiredViewAsType(source, R.id.main_homepage_fra_txt, "field 'mainHomepageFraTxt'", TextView.class);
    // view is reused for each clickable tab: it is found once, cast into the activity field, saved
    // for unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.main_homepage_fra_layout, "field 'mainHomepageFraLayout' and method 'onViewClicked'");
    target.mainHomepageFraLayout = Utils.castView(view, R.id.main_homepage_fra_layout, "field 'mainHomepageFraLayout'", LinearLayout.class);
    homepageFraClickView = view;
    // All five listeners pass the clicked view on, and onViewClicked tells the tabs apart by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mainRankingImg = Utils.findRequiredViewAsType(source, R.id.main_ranking_img, "field 'mainRankingImg'", ImageView.class);
    target.mainRankingTxt = Utils.findRequiredViewAsType(source, R.id.main_ranking_txt, "field 'mainRankingTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_ranking_layout, "field 'mainRankingLayout' and method 'onViewClicked'");
    target.mainRankingLayout = Utils.castView(view, R.id.main_ranking_layout, "field 'mainRankingLayout'", LinearLayout.class);
    rankingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mainMyImg = Utils.findRequiredViewAsType(source, R.id.main_my_img, "field 'mainMyImg'", ImageView.class);
    target.mainMyTxt = Utils.findRequiredViewAsType(source, R.id.main_my_txt, "field 'mainMyTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_my_layout, "field 'mainMyLayout' and method 'onViewClicked'");
    target.mainMyLayout = Utils.castView(view, R.id.main_my_layout, "field 'mainMyLayout'", LinearLayout.class);
    myClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bottomTabLayout = Utils.findRequiredViewAsType(source, R.id.bottom_tab_layout, "field 'bottomTabLayout'", LinearLayout.class);
    target.mainLikeImg = Utils.findRequiredViewAsType(source, R.id.main_like_img, "field 'mainLikeImg'", ImageView.class);
    target.mainLikeTxt = Utils.findRequiredViewAsType(source, R.id.main_like_txt, "field 'mainLikeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_like_layout, "field 'mainLikeLayout' and method 'onViewClicked'");
    target.mainLikeLayout = Utils.castView(view, R.id.main_like_layout, "field 'mainLikeLayout'", LinearLayout.class);
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mainEpidemicImg = Utils.findRequiredViewAsType(source, R.id.main_epidemic_img, "field 'mainEpidemicImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_epidemic_layout, "field 'mainEpidemicLayout' and method 'onViewClicked'");
    target.mainEpidemicLayout = Utils.castView(view, R.id.main_epidemic_layout, "field 'mainEpidemicLayout'", LinearLayout.class);
    epidemicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.floatLayout = Utils.findRequiredViewAsType(source, R.id.float_layout, "field 'floatLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainViewpager = null;
    target.mainHomepageFraImg = null;
    target.mainHomepageFraTxt = null;
    target.mainHomepageFraLayout = null;
    target.mainRankingImg = null;
    target.mainRankingTxt = null;
    target.mainRankingLayout = null;
    target.mainMyImg = null;
    target.mainMyTxt = null;
    target.mainMyLayout = null;
    target.bottomTabLayout = null;
    target.mainLikeImg = null;
    target.mainLikeTxt = null;
    target.mainLikeLayout = null;
    target.mainEpidemicImg = null;
    target.mainEpidemicLayout = null;
    target.floatLayout = null;

    // Listeners are detached through the saved views rather than the target fields, which were
    // nulled just above.
    homepageFraClickView.setOnClickListener(null);
    homepageFraClickView = null;
    rankingClickView.setOnClickListener(null);
    rankingClickView = null;
    myClickView.setOnClickListener(null);
    myClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    epidemicClickView.setOnClickListener(null);
    epidemicClickView = null;

    // Clearing target last makes any later unbind fail at the check above.
    this.target = null;
  }
}
