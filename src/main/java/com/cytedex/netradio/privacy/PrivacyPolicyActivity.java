/*
 * Shows the privacy policy as a web page. onCreate inflates the same layout as AgreementActivity,
 * sets the privacy policy title and wires the back image to close the activity. It then loads the
 * address that getPrivacyUrl picks for the running app's package name. ClickText starts this
 * activity from the privacy link in AgreementDialog.
 */
package com.cytedex.netradio.privacy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytedex.netradio.R;

public class PrivacyPolicyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the agreement screen's layout; only the title string and the address table below
        // differ.
        setContentView(R.layout.ido_privacy_policy);
        ImageView projectBack = findViewById(R.id.ido_user_project_back);
        WebView webView = findViewById(R.id.privacy_web_view);
        TextView tv = findViewById(R.id.title);
        tv.setText(getString(R.string.activity_about_privacy_policy_title));
        projectBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // For a package missing from the table, getPrivacyUrl returns an empty string, so there is
        // no policy address to load.
        webView.loadUrl(getPrivacyUrl());
    }

    // Privacy policy page for the host app's package; empty for unknown packages
    private String getPrivacyUrl() {
        String packageName = getPackageName();
        // Matching is exact and case-sensitive because a String switch compares with equals. This
        // table has packages the agreement table lacks, and the reverse, so a new host app needs
        // an entry in each.
        switch (packageName) {
            case "com.ido.projection":
                return "http://legal.example/隐私声明-4";
            case "com.cytedex.cnfm":
                return "http://legal.example/隐私声明-15";
            case "com.ltt.compass":
                return "http://legal.example/隐私声明-8";
            case "com.ibox.calculators":
                return "http://legal.example/隐私声明-12";
            case "com.pocket.calculators":
                return "http://legal.example/隐私声明-13";
            case "com.erciyuan.clock":
                return "http://legal.example/隐私声明-40";
            case "com.dotools.clock":
                return "http://legal.example/隐私声明-22";
            case "com.dotools.weather":
                return "http://legal.example/隐私声明-23";
            case "com.iodkols.onekeylockscreen":
                return "http://legal.example/隐私声明-9";
            case "com.one.click.ido.screenshot":
                return "http://legal.example/隐私声明-20";
            case "com.iboxltt.flashlight":
                return "http://legal.example/隐私声明-37";
            case "com.oeiskd.easysoftkey":
                return "http://legal.example/隐私声明-36";
            case "com.orange.onekeylockscreen":
                return "http://legal.example/隐私声明-35";
            case "com.quna.compass":
                return "http://legal.example/隐私声明-65";
            case "com.dotools.note":
                return "http://legal.example/隐私声明-29";
            case "com.qiongyou.compass":
                return "http://legal.example/隐私声明-45";
            case "com.readily.calculators":
                return "http://legal.example/隐私声明-24";
            case "com.cytedex.maestro":
                return "http://legal.example/隐私声明-44";
            case "com.ido.compass":
                return "http://legal.example/隐私声明-54";
            case "com.idoconstellation":
                return "http://legal.example/隐私声明-34";
            // This case falls through to the next one, so both packages share a single policy
            // page.
            case "com.fk.decibel":
            case "com.cytedex.decibel":
                return "http://legal.example/隐私声明-39";
            case "com.chacha.qrcode":
                return "http://legal.example/隐私声明-53";
            case "com.cytedex.voicerecorder":
                return "http://legal.example/隐私声明-48";
            case "com.ido.ruler":
                return "http://legal.example/隐私声明-41";
            case "com.cytedex.metaphysics":
                return "http://legal.example/隐私声明";
            case "com.ido.oneclick.screenshotHelper":
                return "http://legal.example/用户协议-47";
            case "com.cytedex.express":
                return "http://legal.example/隐私声明-75";
            case "com.cytedex.idotask":
                return "http://legal.example/隐私声明-76";
        }
        return "";
    }
}
