/*
 * Binds and releases the five views of a RankingRadioRecAdapter row holder. The constructor looks
 * each one up by id in the row view and assigns it to the holder. unbind nulls those fields and
 * then its own reference to the holder. Construction is marked for the UI thread, and each binding
 * can be unbound only once.
 */
package com.cytedex.netradio.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytedex.netradio.R;

public class RankingRadioRecAdapter$ViewHolder_ViewBinding<T extends RankingRadioRecAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RankingRadioRecAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if radio_item lacks the id or the view is of another
    // class, so the layout must provide all five with these types.
    target.radiosImg = Utils.findRequiredViewAsType(source, R.id.radios_img, "field 'radiosImg'", ImageView.class);
    target.radiosTitleTxt = Utils.findRequiredViewAsType(source, R.id.radios_title_txt, "field 'radiosTitleTxt'", TextView.class);
    target.radiosDetailsTxt = Utils.findRequiredViewAsType(source, R.id.radios_details_txt, "field 'radiosDetailsTxt'", TextView.class);
    target.radiosPresonsTxt = Utils.findRequiredViewAsType(source, R.id.radios_presons_txt, "field 'radiosPresonsTxt'", TextView.class);
    target.clickItemLayout = Utils.findRequiredViewAsType(source, R.id.click_item_layout, "field 'clickItemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radiosImg = null;
    target.radiosTitleTxt = null;
    target.radiosDetailsTxt = null;
    target.radiosPresonsTxt = null;
    target.clickItemLayout = null;

    this.target = null;
  }
}
