/*
 * Binds eight views of a liked-radio row to the fields of a LikeRadioRecAdapter.ViewHolder, and
 * clears them again. The constructor resolves each id in source and casts it to the field's type,
 * failing on a missing or mistyped view. unbind nulls every field and then the target, so a second
 * call throws.
 */
package com.cytedex.netradio.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytedex.netradio.R;

public class LikeRadioRecAdapter$ViewHolder_ViewBinding<T extends LikeRadioRecAdapter.ViewHolder> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public LikeRadioRecAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.radiosImg = Utils.findRequiredViewAsType(source, R.id.radios_img, "field 'radiosImg'", ImageView.class);
    target.radiosTitleTxt = Utils.findRequiredViewAsType(source, R.id.radios_title_txt, "field 'radiosTitleTxt'", TextView.class);
    target.radiosDetailsTxt = Utils.findRequiredViewAsType(source, R.id.radios_details_txt, "field 'radiosDetailsTxt'", TextView.class);
    target.radiosPresonsTxt = Utils.findRequiredViewAsType(source, R.id.radios_presons_txt, "field 'radiosPresonsTxt'", TextView.class);
    // clickLikeLayout is bound and cleared like the others, but the adapter's taps go to
    // clickItemLayout, which is a LinearLayout in this row.
    target.clickLikeLayout = Utils.findRequiredViewAsType(source, R.id.click_like_layout, "field 'clickLikeLayout'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.clickItemLayout = Utils.findRequiredViewAsType(source, R.id.click_item_layout, "field 'clickItemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radiosImg = null;
    target.radiosTitleTxt = null;
    target.radiosDetailsTxt = null;
    target.radiosPresonsTxt = null;
    target.clickLikeLayout = null;
    target.tvDelete = null;
    target.tvCancel = null;
    target.clickItemLayout = null;

    this.target = null;
  }
}
