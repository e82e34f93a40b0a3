/*
 * Builds the consent dialog that asks the user to accept the user agreement and privacy policy,
 * and routes the answer to an OnBtnClickListener. The constructor inflates the view, assembles the
 * message with two clickable titles and wires both buttons. show() then creates and displays the
 * dialog, so callers construct it, call setOkClick and then call show. Accepting notifies the
 * listener at once. Declining opens an UnJoinDialog with this object as its callback, which either
 * passes an acceptance back to the listener or passes on the refusal before the process exits.
 */
package com.cytedex.netradio.privacy;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cytedex.netradio.R;

/**
 * Implements UnJoin so that the follow-up dialog reports its two choices back through this object
 * to the same listener.
 */
public class AgreementDialog implements UnJoinDialog.UnJoin {
    private AlertDialog mDialog = null;
    private OnBtnClickListener mClickListener = null;
    /**
     * The builder and view are kept from the constructor so that show() can create the dialog
     * later; mDialog is null until then and again after dialogDismiss.
     */
    AlertDialog.Builder builder;
    View view;

    public AgreementDialog(final Context context) {
        builder = new AlertDialog.Builder(context, R.style.Privacy_Dialog_Style);
        view = LayoutInflater.from(context).inflate(R.layout.privacy_dialog, null, false);
        TextView ok = view.findViewById(R.id.user_privacy_ok);
        TextView no = view.findViewById(R.id.user_privacy_none);
        TextView contentView = view.findViewById(R.id.content);

        String content = "欢迎使用本产品，本产品非常重视您的隐私和个人信息。在您使用本产品前，请认真阅读";
        SpannableString msp1 = new SpannableString(content);
        SpannableString msp2 = new SpannableString("《用户协议》");
        SpannableString msp3 = new SpannableString("及");
        SpannableString msp4 = new SpannableString("《隐私政策》");
        SpannableString msp5 = new SpannableString("您接受并同意条款后即可开始使用本产品。");

        // Make the titles inside the brackets clickable links
        msp2.setSpan(new ClickText(context, true), 1, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // In both six-character titles, indices 1 to 5 cover the four characters between the
        // bracket marks, so the brackets themselves stay plain text.
        msp4.setSpan(new ClickText(context, false), 1, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder cTexts = new SpannableStringBuilder(msp1);
        cTexts.append(msp2);
        cTexts.append(msp3);
        cTexts.append(msp4);
        cTexts.append(msp5);

        contentView.setText(cTexts);
        // LinkMovementMethod is what passes taps to the ClickText spans; without it the titles are
        // drawn as links but tapping does nothing. The next line sets the tint drawn behind a
        // pressed link to white.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(Color.WHITE);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener can open
                // another screen or dialog without this one still showing.
                dialogDismiss();
                if (mClickListener != null) {
                    mClickListener.onOkClick();
                }
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDismiss();
                // The UnJoinDialog constructor already shows the dialog, so the callback is
                // attached just after it appears. This works because no button click can be
                // handled before this line returns.
                new UnJoinDialog(context).setOkClick(AgreementDialog.this);
            }
        });

    }

    @Override
    public void onOkClick() {
        if (mClickListener != null) {
            mClickListener.onOkClick();
        }
    }

    @Override
    public void onUnOKClick() {
        if (mClickListener != null) {
            mClickListener.onUnOKClick();
        }
        Log.e("joker", "hfisdhfksdhfkah");
    }


    public void show() {
        // Each call creates a new dialog from the builder, using the view inflated in the
        // constructor.
        mDialog = builder.setView(view).create();
        // Neither outside taps nor the back key can dismiss it, so the user has to press one of
        // the two buttons.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        // Size and gravity are set on the created dialog's window before it is shown: wrap-content
        // in both directions, centered.
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        mDialog.getWindow().setAttributes(lp);
        mDialog.show();
    }

    public void setOkClick(OnBtnClickListener listener) {
        mClickListener = listener;
    }


    public interface OnBtnClickListener {
        void onOkClick();

        void onUnOKClick();
    }

    /**
     * Does nothing if the dialog was never shown or is already hidden; otherwise it dismisses the
     * dialog and drops the reference.
     */
    public void dialogDismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
