/*
 * Looks up the views of the type-radios screen in a source view tree by resource id and stores
 * each one in a field of the target activity. Taps on seven of them, the back button and six
 * player-bar views, go to the target's single onViewClicked method. Those seven views are also
 * kept in fields here, because unbind must detach their click listeners after it clears the
 * activity's own fields. The constructor runs once on the UI thread, and unbind may run only once
 * after it: a second call finds target null and throws IllegalStateException.
 */
package com.cytedex.netradio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.cytedex.netradio.R;

public class TypeRadiosActivity_ViewBinding<T extends TypeRadiosActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value is what marks the
   * bindings as already released.
   */
  protected T target;

  /**
   * Holds the back view only so unbind can remove its listener; the six View fields below serve
   * the same purpose for the player views.
   */
  private View typeactBackView;

  private View playerRadioImgView;

  private View playerTitleTxtView;

  private View playerDetailsTxtView;

  private View playerLikeimgView;

  private View playerPlayeimgView;

  private View playerLayoutView;

  @UiThread
  public TypeRadiosActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.typeact_back, "field 'typeactBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout and the field type must
    // agree.
    target.typeactBack = Utils.castView(view, R.id.typeact_back, "field 'typeactBack'", ImageView.class);
    typeactBackView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method with the tapped view, so the activity must tell
        // the sources apart from that argument.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept here, because
    // unbind has no listener to remove from them.
    target.typeactTitles = Utils.findRequiredViewAsType(source, R.id.typeact_titles, "field 'typeactTitles'", TextView.class);
    target.typeactTitleLayout = Utils.findRequiredViewAsType(source, R.id.typeact_title_layout, "field 'typeactTitleLayout'", RelativeLayout.class);
    target.proCitysRec = Utils.findRequiredViewAsType(source, R.id.pro_citys_rec, "field 'proCitysRec'", RecyclerView.class);
    target.proDetailRec = Utils.findRequiredViewAsType(source, R.id.pro_detail_rec, "field 'proDetailRec'", XRecyclerContentLayout.class);
    view = Utils.findRequiredView(source, R.id.player_radio_img, "field 'playerRadioImg' and method 'onViewClicked'");
    target.playerRadioImg = Utils.castView(view, R.id.player_radio_img, "field 'playerRadioImg'", ImageView.class);
    playerRadioImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_title_txt, "field 'playerTitleTxt' and method 'onViewClicked'");
    target.playerTitleTxt = Utils.castView(view, R.id.player_title_txt, "field 'playerTitleTxt'", TextView.class);
    playerTitleTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_details_txt, "field 'playerDetailsTxt' and method 'onViewClicked'");
    target.playerDetailsTxt = Utils.castView(view, R.id.player_details_txt, "field 'playerDetailsTxt'", TextView.class);
    playerDetailsTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_likeimg, "field 'playerLikeimg' and method 'onViewClicked'");
    target.playerLikeimg = Utils.castView(view, R.id.player_likeimg, "field 'playerLikeimg'", ImageView.class);
    playerLikeimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_playeimg, "field 'playerPlayeimg' and method 'onViewClicked'");
    target.playerPlayeimg = Utils.castView(view, R.id.player_playeimg, "field 'playerPlayeimg'", ImageView.class);
    playerPlayeimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_layout, "field 'playerLayout' and method 'onViewClicked'");
    target.playerLayout = Utils.castView(view, R.id.player_layout, "field 'playerLayout'", RelativeLayout.class);
    playerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.typeactBack = null;
    target.typeactTitles = null;
    target.typeactTitleLayout = null;
    target.proCitysRec = null;
    target.proDetailRec = null;
    target.playerRadioImg = null;
    target.playerTitleTxt = null;
    target.playerDetailsTxt = null;
    target.playerLikeimg = null;
    target.playerPlayeimg = null;
    target.playerLayout = null;

    // The anonymous listeners capture target, so a view that outlived the activity would keep it
    // reachable until its listener is removed here.
    typeactBackView.setOnClickListener(null);
    typeactBackView = null;
    playerRadioImgView.setOnClickListener(null);
    playerRadioImgView = null;
    playerTitleTxtView.setOnClickListener(null);
    playerTitleTxtView = null;
    playerDetailsTxtView.setOnClickListener(null);
    playerDetailsTxtView = null;
    playerLikeimgView.setOnClickListener(null);
    playerLikeimgView = null;
    playerPlayeimgView.setOnClickListener(null);
    playerPlayeimgView = null;
    playerLayoutView.setOnClickListener(null);
    playerLayoutView = null;

    this.target = null;
  }
}
