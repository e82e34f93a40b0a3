/*
 * Wires PlayingActivity's layout views into the activity's fields and click handling, and undoes
 * that wiring on request. The constructor looks up eighteen views in the given source view, casts
 * each to the type its field expects and assigns it to the target. Seven of them also get a
 * debouncing click listener that forwards to target.onViewClicked, and those seven views are kept
 * in this object's own fields. unbind works backwards: it clears the target's fields, detaches the
 * seven listeners and then drops the target, so it can run only once per binding.
 */
package com.cytedex.netradio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytedex.netradio.R;

/**
 * Every assignment goes through T, so a subclass of PlayingActivity can be bound by the same code.
 */
public class PlayingActivity_ViewBinding<T extends PlayingActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as the sign that it has
   * already run.
   */
  protected T target;

  /**
   * Each ...Click field holds a view that received a listener, so unbind can detach it even after
   * the target's own field has been cleared.
   */
  private View leftRadiosClick;

  private View rightRadiosClick;

  private View playActTimeclickClick;

  private View playTableJoinClick;

  private View likeBackClick;

  private View playActStartClick;

  private View playActLikeClick;

  /**
   * Must run on the main thread. Every lookup is required: if an id is absent from source, or the
   * view has a different type from the field, Utils throws, and the quoted description names the
   * field involved.
   */
  @UiThread
  public PlayingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // vCenter is stored as a plain View, so no cast is made.
    target.vCenter = Utils.findRequiredView(source, R.id.v_center, "field 'vCenter'");
    // The lookup is kept separate from the cast so that one view reference can both fill the field
    // and carry the listener.
    view = Utils.findRequiredView(source, R.id.left_radios, "field 'leftRadios' and method 'onViewClicked'");
    target.leftRadios = Utils.castView(view, R.id.left_radios, "field 'leftRadios'", ImageView.class);
    leftRadiosClick = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method with the tapped view, so the activity has to
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_radios, "field 'rightRadios' and method 'onViewClicked'");
    target.rightRadios = Utils.castView(view, R.id.right_radios, "field 'rightRadios'", ImageView.class);
    rightRadiosClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_act_timeclick, "field 'playActTimeclick' and method 'onViewClicked'");
    target.playActTimeclick = Utils.castView(view, R.id.play_act_timeclick, "field 'playActTimeclick'", LinearLayout.class);
    playActTimeclickClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_table_join, "field 'playTableJoin' and method 'onViewClicked'");
    target.playTableJoin = Utils.castView(view, R.id.play_table_join, "field 'playTableJoin'", LinearLayout.class);
    playTableJoinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept here.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.progressTxt = Utils.findRequiredViewAsType(source, R.id.progress_txt, "field 'progressTxt'", TextView.class);
    target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
    target.rlCd = Utils.findRequiredViewAsType(source, R.id.rl_cd, "field 'rlCd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.like_back, "field 'likeBack' and method 'onViewClicked'");
    target.likeBack = Utils.castView(view, R.id.like_back, "field 'likeBack'", ImageView.class);
    likeBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.likeTitles = Utils.findRequiredViewAsType(source, R.id.like_titles, "field 'likeTitles'", TextView.class);
    target.playActTitle = Utils.findRequiredViewAsType(source, R.id.play_act_title, "field 'playActTitle'", TextView.class);
    target.playActDec = Utils.findRequiredViewAsType(source, R.id.play_act_dec, "field 'playActDec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_act_start, "field 'playActStart' and method 'onViewClicked'");
    target.playActStart = Utils.castView(view, R.id.play_act_start, "field 'playActStart'", ImageView.class);
    playActStartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.playActTime = Utils.findRequiredViewAsType(source, R.id.play_act_time, "field 'playActTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.play_act_like, "field 'playActLike' and method 'onViewClicked'");
    target.playActLike = Utils.castView(view, R.id.play_act_like, "field 'playActLike'", ImageView.class);
    playActLikeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.playActCenterimg = Utils.findRequiredViewAsType(source, R.id.play_act_centerimg, "field 'playActCenterimg'", ImageView.class);
    target.playActTimetxt = Utils.findRequiredViewAsType(source, R.id.play_act_timetxt, "field 'playActTimetxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vCenter = null;
    target.leftRadios = null;
    target.rightRadios = null;
    target.playActTimeclick = null;
    target.playTableJoin = null;
    target.seekBar = null;
    target.progressTxt = null;
    target.ivPoint = null;
    target.rlCd = null;
    target.likeBack = null;
    target.likeTitles = null;
    target.playActTitle = null;
    target.playActDec = null;
    target.playActStart = null;
    target.playActTime = null;
    target.playActLike = null;
    target.playActCenterimg = null;
    target.playActTimetxt = null;

    // Listeners are removed through the stored views, because the target fields that pointed at
    // them are already null.
    leftRadiosClick.setOnClickListener(null);
    leftRadiosClick = null;
    rightRadiosClick.setOnClickListener(null);
    rightRadiosClick = null;
    playActTimeclickClick.setOnClickListener(null);
    playActTimeclickClick = null;
    playTableJoinClick.setOnClickListener(null);
    playTableJoinClick = null;
    likeBackClick.setOnClickListener(null);
    likeBackClick = null;
    playActStartClick.setOnClickListener(null);
    playActStartClick = null;
    playActLikeClick.setOnClickListener(null);
    playActLikeClick = null;

    // Cleared last, so the guard above catches any later call.
    this.target = null;
  }
}
