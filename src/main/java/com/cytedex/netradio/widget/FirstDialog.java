/*
 * A full-screen popup that shows itself at the bottom of the calling activity's window as soon as
 * it is constructed, and dims that window while it is open. Cancel only dismisses it. The download
 * button dismisses it and also stores is_show_dialog as true in SharedPref. Any dismissal restores
 * the window's full opacity 290 ms later.
 */
package com.cytedex.netradio.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.cytedex.netradio.R;

public class FirstDialog extends PopupWindow {
    @BindView(R.id.limits_cancel)
    TextView limitsCancel;
    @BindView(R.id.limits_download)
    Button limitsDownload;
    Context context;


    public FirstDialog(Context context) {
        super(context);
        this.context = context;
        // The context must be an Activity; any other Context makes this cast throw.
        final Activity activity = (Activity) context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.first_dialog, null);
        KnifeKit.bind(this, contentView);
        BusProvider.getBus().unregister(this);
        setContentView(contentView);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A PopupWindow needs a non-null background for outside touches and the back key to
        // dismiss it on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.Animation);
        // The popup is shown from the constructor, so creating an instance is enough to display
        // it.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        //产生背景变暗效果
        backgroundAlpha(0.65f, activity);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // This Handler uses the looper of the thread that built the dialog, normally the
                // main thread, so the restore runs there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backgroundAlpha(1f, activity);
                    }
                }, 290);

            }
        });
    }

    public void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The alpha applies to the whole activity window: 0.65 dims everything behind the popup,
        // and 1 restores it.
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);

    }

    @OnClick({R.id.limits_cancel, R.id.limits_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.limits_cancel:
                dismiss();
                break;
            case R.id.limits_download:
                dismiss();
                // Only this button writes the flag; cancelling leaves any stored value unchanged.
                SharedPref.getInstance(context).putBoolean("is_show_dialog", true);
                break;
        }
    }
}
