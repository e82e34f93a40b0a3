/*
 * Connects ProvinceActivity's layout views to its fields, sends four of them to its click handler,
 * and undoes this on request. The constructor finds fourteen views in the given source, casts each
 * to its field's type and assigns it to the target. The back button, city drop-down arrow, like
 * button and play button also get a debouncing listener that calls target.onViewClicked, and those
 * four views are kept here. unbind clears the fields, detaches the four listeners and drops the
 * target, so it can run only once.
 */
package com.cytedex.netradio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.cytedex.netradio.R;

public class ProvinceActivity_ViewBinding<T extends ProvinceActivity> implements Unbinder {
  protected T target;

  /**
   * Each ...Click field keeps its view so unbind can remove the listener after the target's own
   * field has been set to null.
   */
  private View provinceBackClick;

  private View cityClickDownClick;

  private View playerLikeimgClick;

  private View playerPlayeimgClick;

  /**
   * Runs on the main thread. A missing id, or a view of another type, makes Utils throw, and the
   * quoted field description identifies the field.
   */
  @UiThread
  public ProvinceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.province_back, "field 'provinceBack' and method 'onViewClicked'");
    target.provinceBack = Utils.castView(view, R.id.province_back, "field 'provinceBack'", ImageView.class);
    provinceBackClick = view;
    // Debounced, so a quick double tap calls onViewClicked once; further taps are dropped until
    // the main thread re-enables the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners share one method, which tells them apart by view id; these ids match
        // the @OnClick list on the activity.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept here.
    target.provinceTitles = Utils.findRequiredViewAsType(source, R.id.province_titles, "field 'provinceTitles'", TextView.class);
    target.proCitysRec = Utils.findRequiredViewAsType(source, R.id.pro_citys_rec, "field 'proCitysRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.city_click_down, "field 'cityClickDown' and method 'onViewClicked'");
    target.cityClickDown = Utils.castView(view, R.id.city_click_down, "field 'cityClickDown'", ImageView.class);
    cityClickDownClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.proDetailRec = Utils.findRequiredViewAsType(source, R.id.pro_detail_rec, "field 'proDetailRec'", XRecyclerContentLayout.class);
    target.citysGridview = Utils.findRequiredViewAsType(source, R.id.citys_gridview, "field 'citysGridview'", GridView.class);
    target.provinceTitleLayout = Utils.findRequiredViewAsType(source, R.id.province_title_layout, "field 'provinceTitleLayout'", RelativeLayout.class);
    target.provinceCitysLayout = Utils.findRequiredViewAsType(source, R.id.province_citys_layout, "field 'provinceCitysLayout'", LinearLayout.class);
    target.playerRadioImg = Utils.findRequiredViewAsType(source, R.id.player_radio_img, "field 'playerRadioImg'", ImageView.class);
    target.playerTitleTxt = Utils.findRequiredViewAsType(source, R.id.player_title_txt, "field 'playerTitleTxt'", TextView.class);
    target.playerDetailsTxt = Utils.findRequiredViewAsType(source, R.id.player_details_txt, "field 'playerDetailsTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.player_likeimg, "field 'playerLikeimg' and method 'onViewClicked'");
    target.playerLikeimg = Utils.castView(view, R.id.player_likeimg, "field 'playerLikeimg'", ImageView.class);
    playerLikeimgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_playeimg, "field 'playerPlayeimg' and method 'onViewClicked'");
    target.playerPlayeimg = Utils.castView(view, R.id.player_playeimg, "field 'playerPlayeimg'", ImageView.class);
    playerPlayeimgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.playerLayout = Utils.findRequiredViewAsType(source, R.id.player_layout, "field 'playerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.provinceBack = null;
    target.provinceTitles = null;
    target.proCitysRec = null;
    target.cityClickDown = null;
    target.proDetailRec = null;
    target.citysGridview = null;
    target.provinceTitleLayout = null;
    target.provinceCitysLayout = null;
    target.playerRadioImg = null;
    target.playerTitleTxt = null;
    target.playerDetailsTxt = null;
    target.playerLikeimg = null;
    target.playerPlayeimg = null;
    target.playerLayout = null;

    // Listeners come off through the stored views, since the matching target fields were just
    // cleared.
    provinceBackClick.setOnClickListener(null);
    provinceBackClick = null;
    cityClickDownClick.setOnClickListener(null);
    cityClickDownClick = null;
    playerLikeimgClick.setOnClickListener(null);
    playerLikeimgClick = null;
    playerPlayeimgClick.setOnClickListener(null);
    playerPlayeimgClick = null;

    // Cleared last, so the guard at the top catches any later call.
    this.target = null;
  }
}
