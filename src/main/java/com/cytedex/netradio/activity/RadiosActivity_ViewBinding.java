/*
 * Binds RadiosActivity's view fields to the views of its layout and wires the back icon's clicks,
 * in the form ButterKnife generates. The constructor looks up every id in the given source view,
 * casts it, and stores it in the target's field; unbind later clears those fields and the click
 * listener so the activity's views can be released. Each runs once: a second unbind throws.
 */
package com.cytedex.netradio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.cytedex.netradio.R;

public class RadiosActivity_ViewBinding<T extends RadiosActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the listener it set on the back icon.
     */
    private View radiosBackClick;

    @UiThread
    public RadiosActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A required lookup: if the layout lacks this id, binding fails, and the message names the
        // field and method involved.
        view = Utils.findRequiredView(source, R.id.radios_back, "field 'radiosBack' and method 'onViewClicked'");
        target.radiosBack = Utils.castView(view, R.id.radios_back, "field 'radiosBack'", ImageView.class);
        radiosBackClick = view;
        // The debouncing listener drops repeated clicks in quick succession and passes the rest to
        // onViewClicked with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.radioTitles = Utils.findRequiredViewAsType(source, R.id.radio_titles, "field 'radioTitles'", TextView.class);
        target.radioRecyclerView = Utils.findRequiredViewAsType(source, R.id.radio_recyclerView, "field 'radioRecyclerView'", XRecyclerContentLayout.class);
        target.radiosTilteRelayout = Utils.findRequiredViewAsType(source, R.id.radios_tilte_relayout, "field 'radiosTilteRelayout'", RelativeLayout.class);
        target.playerRadioImg = Utils.findRequiredViewAsType(source, R.id.player_radio_img, "field 'playerRadioImg'", ImageView.class);
        target.playerTitleTxt = Utils.findRequiredViewAsType(source, R.id.player_title_txt, "field 'playerTitleTxt'", TextView.class);
        target.playerDetailsTxt = Utils.findRequiredViewAsType(source, R.id.player_details_txt, "field 'playerDetailsTxt'", TextView.class);
        target.playerLikeimg = Utils.findRequiredViewAsType(source, R.id.player_likeimg, "field 'playerLikeimg'", ImageView.class);
        target.playerPlayeimg = Utils.findRequiredViewAsType(source, R.id.player_playeimg, "field 'playerPlayeimg'", ImageView.class);
        target.playerLayout = Utils.findRequiredViewAsType(source, R.id.player_layout, "field 'playerLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so this check makes a second call fail
        // instead of touching views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.radiosBack = null;
        target.radioTitles = null;
        target.radioRecyclerView = null;
        target.radiosTilteRelayout = null;
        target.playerRadioImg = null;
        target.playerTitleTxt = null;
        target.playerDetailsTxt = null;
        target.playerLikeimg = null;
        target.playerPlayeimg = null;
        target.playerLayout = null;

        radiosBackClick.setOnClickListener(null);
        radiosBackClick = null;

        this.target = null;
    }
}
