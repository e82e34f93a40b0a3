/*
 * Connects TypeActivity's fields to the views under a given root and routes their clicks. The
 * constructor finds each required view by id, checks its type and stores it on target. The seven
 * views tied to onViewClicked also get a DebouncingOnClickListener that forwards the click, and
 * are kept in private fields. unbind clears the target's fields, removes those listeners and drops
 * target, so each binder is used once and a second unbind throws.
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

public class TypeActivity_ViewBinding<T extends TypeActivity> implements Unbinder {
    /**
     * Held until unbind, where its null value marks the bindings as cleared.
     */
    protected T target;

    /**
     * Private copies let unbind reach the same view instances to remove their listeners after the
     * target's fields are already nulled.
     */
    private View typeactBackView;
    private View playerRadioImgView;
    private View playerTitleTxtView;
    private View playerDetailsTxtView;
    private View playerLikeimgView;
    private View playerPlayeimgView;
    private View playerLayoutView;

    /**
     * Runs on the UI thread, as annotated. source must contain every id below, or findRequiredView
     * throws an IllegalStateException whose message names the field from the description string.
     */
    @UiThread
    public TypeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Views that also take a click are fetched as a plain View first, so the same instance can
        // be cast into the field and given the listener. Display-only views use
        // findRequiredViewAsType in one step.
        view = Utils.findRequiredView(source, R.id.typeact_back, "field 'typeactBack' and method 'onViewClicked'");
        target.typeactBack = Utils.castView(view, R.id.typeact_back, "field 'typeactBack'", ImageView.class);
        typeactBackView = view;
        // The debouncing listener drops clicks that follow quickly after an accepted one, so a
        // fast double tap on the play control toggles the player once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views get no listener and no private copy, so unbind only nulls their
        // fields.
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

    /**
     * A subclass that overrides unbind must call this one so these fields and listeners are
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Taking target into a local and testing it makes unbind single-use. After the final step
        // sets it to null, a second call throws here rather than reaching the nulled view fields.
        final T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Drops the activity's references to its views, and any use of those fields afterwards
        // fails with a NullPointerException.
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

        // Removing each listener cuts the path from the view back to target through the anonymous
        // listener. The binder's own copy is then dropped.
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
