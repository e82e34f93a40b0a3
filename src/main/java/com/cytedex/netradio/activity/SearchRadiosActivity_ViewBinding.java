/*
 * Binds SearchRadiosActivity's view fields and click handlers in the form ButterKnife generates.
 * The constructor finds each required id in the source view, casts it to the field's type and
 * assigns it to the target; five of those views also get click listeners that call back into the
 * activity. unbind reverses everything: it nulls the thirteen fields, removes the five listeners
 * and drops the target, so it may run only once.
 */
package com.cytedex.netradio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.cytedex.netradio.R;

public class SearchRadiosActivity_ViewBinding<T extends SearchRadiosActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; null here means the bindings are
     * gone.
     */
    protected T target;

    /**
     * Each of these five fields keeps a clicked view only so unbind can remove its listener later.
     */
    private View searchBackClick;
    private View removeClick;
    private View searchTxtClick;
    private View playerLikeimgClick;
    private View playerPlayeimgClick;

    @UiThread
    public SearchRadiosActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Views without click handling are looked up and cast in one call; a missing id makes
        // binding fail with the field named in the message.
        target.inputBox = Utils.findRequiredViewAsType(source, R.id.input_box, "field 'inputBox'", EditText.class);
        target.searchRec = Utils.findRequiredViewAsType(source, R.id.search_rec, "field 'searchRec'", XRecyclerContentLayout.class);
        view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
        target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", ImageView.class);
        searchBackClick = view;
        // Debounced listeners ignore clicks that follow too closely and forward the rest to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The clear icon feeds the same view-id switch, where it empties the text box.
        view = Utils.findRequiredView(source, R.id.remove, "field 'remove' and method 'onViewClicked'");
        target.remove = Utils.castView(view, R.id.remove, "field 'remove'", ImageView.class);
        removeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_txt, "field 'searchTxt' and method 'onViewClicked'");
        target.searchTxt = Utils.castView(view, R.id.search_txt, "field 'searchTxt'", TextView.class);
        searchTxtClick = view;
        // The search text routes to the no-argument onViewClicked, which runs the stored query;
        // the other four clicks go to the overload that switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.searchactLayout = Utils.findRequiredViewAsType(source, R.id.searchact_layout, "field 'searchactLayout'", RelativeLayout.class);
        target.searchactTxt = Utils.findRequiredViewAsType(source, R.id.searchact_txt, "field 'searchactTxt'", TextView.class);
        target.playerRadioImg = Utils.findRequiredViewAsType(source, R.id.player_radio_img, "field 'playerRadioImg'", ImageView.class);
        target.playerTitleTxt = Utils.findRequiredViewAsType(source, R.id.player_title_txt, "field 'playerTitleTxt'", TextView.class);
        target.playerDetailsTxt = Utils.findRequiredViewAsType(source, R.id.player_details_txt, "field 'playerDetailsTxt'", TextView.class);
        // The two player icons are wired to the same view-id switch as the back and clear icons.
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
        // A second unbind throws here, because the first one set target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.inputBox = null;
        target.searchRec = null;
        target.searchBack = null;
        target.remove = null;
        target.searchTxt = null;
        target.searchactLayout = null;
        target.searchactTxt = null;
        target.playerRadioImg = null;
        target.playerTitleTxt = null;
        target.playerDetailsTxt = null;
        target.playerLikeimg = null;
        target.playerPlayeimg = null;
        target.playerLayout = null;

        // Listeners are removed before the references are dropped, so no click can call into the
        // activity after unbinding.
        searchBackClick.setOnClickListener(null);
        searchBackClick = null;
        removeClick.setOnClickListener(null);
        removeClick = null;
        searchTxtClick.setOnClickListener(null);
        searchTxtClick = null;
        playerLikeimgClick.setOnClickListener(null);
        playerLikeimgClick = null;
        playerPlayeimgClick.setOnClickListener(null);
        playerPlayeimgClick = null;

        this.target = null;
    }
}
