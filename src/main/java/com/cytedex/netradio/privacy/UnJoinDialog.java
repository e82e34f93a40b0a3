/*
 * Second-chance dialog shown after the user declines the consent dialog; it asks again and reports
 * the answer through the UnJoin callback. The constructor builds and shows the dialog at once, so
 * setOkClick is called on a dialog that is already visible. Each choice first goes to the
 * callback, and a refusal then ends the process.
 */
package com.cytedex.netradio.privacy;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cytedex.netradio.R;

public class UnJoinDialog {
    private AlertDialog mDialog = null;
    /**
     * Stays null until setOkClick is called; in that case both buttons skip the callback.
     */
    private UnJoin mClickListener = null;

    public UnJoinDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Privacy_Dialog_Style);
        View view = LayoutInflater.from(context).inflate(R.layout.no_join_dialog, null, false);
        TextView ok = view.findViewById(R.id.user_privacy_ok);
        TextView no = view.findViewById(R.id.user_privacy_none);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDismiss();
                if (mClickListener != null) {
                    mClickListener.onOkClick();
                }

            }
        });

        // Declining terminates the process
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDismiss();
                if (mClickListener != null) {
                    mClickListener.onUnOKClick();
                }
                // The callback runs first and the process ends as soon as it returns, so any work
                // it needs must finish synchronously.
                System.exit(0);
            }
        });
        // The dialog is created and shown in the constructor, unlike AgreementDialog, which waits
        // for show().
        mDialog = builder.setView(view).create();
        // Neither outside taps nor the back key can close it, so the user must pick one of the two
        // buttons.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        mDialog.getWindow().setAttributes(lp);
        mDialog.show();
    }

    public interface UnJoin {
        void onOkClick();

        void onUnOKClick();
    }

    public void setOkClick(UnJoin listener) {
        mClickListener = listener;
    }

    public void dialogDismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
