/*
 * Binds the four views of a guess-like row to the fields of a GuessLikeAdapter.ViewHolder, and
 * clears them again. The constructor looks up each id in source and casts the view to the field's
 * type. unbind nulls the same fields and then drops the target, so a binding can be cleared only
 * once.
 */
package com.cytedex.netradio.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytedex.netradio.R;

public class GuessLikeAdapter$ViewHolder_ViewBinding<T extends GuessLikeAdapter.ViewHolder> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind is detected
   * and rejected.
   */
  protected T target;

  @UiThread
  public GuessLikeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here instead of
    // leaving a null field, and the quoted text names the field in that failure.
    target.guessItemImg = Utils.findRequiredViewAsType(source, R.id.guess_item_img, "field 'guessItemImg'", ImageView.class);
    target.guessItemRen = Utils.findRequiredViewAsType(source, R.id.guess_item_ren, "field 'guessItemRen'", TextView.class);
    target.guessTitle = Utils.findRequiredViewAsType(source, R.id.guess_title, "field 'guessTitle'", TextView.class);
    target.guessClickItemLayout = Utils.findRequiredViewAsType(source, R.id.guess_click_item_layout, "field 'guessClickItemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.guessItemImg = null;
    target.guessItemRen = null;
    target.guessTitle = null;
    target.guessClickItemLayout = null;

    this.target = null;
  }
}
