/*
 * Link span for the consent dialog's text. It draws itself blue and underlined and, when tapped,
 * starts either AgreementActivity or PrivacyPolicyActivity depending on the flag given at
 * construction.
 */
package com.cytedex.netradio.privacy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Link span that opens the agreement page when isAgreement is true and the privacy policy page
 * otherwise.
 */
public class ClickText extends ClickableSpan {
    private Context context;
    boolean isAgreement = false;

    public ClickText(Context context, boolean isAgreement) {
        this.context = context;
        this.isAgreement = isAgreement;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super runs first to keep the default link styling, and the color is then overridden to
        // blue.
        super.updateDrawState(ds);
        ds.setColor(Color.BLUE);
        ds.setUnderlineText(true);
    }

    @Override
    public void onClick(View v) {
        if (isAgreement) {
            context.startActivity(new Intent(context, AgreementActivity.class));
        } else {
            context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
        }
    }
}
