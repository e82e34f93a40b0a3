/*
 * Finds the eight views of an album row by resource id, including the delete and cancel buttons,
 * casts each to its declared type and stores it in the view holder's fields; construction throws
 * if the layout lacks an id or a view has another type. unbind nulls the same eight fields and
 * then target, so the holder no longer keeps the row's views. It may run only once, because a
 * second call throws IllegalStateException.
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

public class EAlbumsItemAdapter$ViewHolder_ViewBinding<T extends EAlbumsItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EAlbumsItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup uses the same id and type that the ViewHolder declares in its BindView
    // annotation, so changing one requires changing both.
    target.radiosImg = Utils.findRequiredViewAsType(source, R.id.radios_img, "field 'radiosImg'", ImageView.class);
    target.radiosTitleTxt = Utils.findRequiredViewAsType(source, R.id.radios_title_txt, "field 'radiosTitleTxt'", TextView.class);
    target.radiosDetailsTxt = Utils.findRequiredViewAsType(source, R.id.radios_details_txt, "field 'radiosDetailsTxt'", TextView.class);
    target.radiosPresonsTxt = Utils.findRequiredViewAsType(source, R.id.radios_presons_txt, "field 'radiosPresonsTxt'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.clickItemLayout = Utils.findRequiredViewAsType(source, R.id.click_item_layout, "field 'clickItemLayout'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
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
    target.layout = null;
    target.clickItemLayout = null;
    target.tvDelete = null;
    target.tvCancel = null;

    this.target = null;
  }
}
