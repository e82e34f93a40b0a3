/*
 * Shows the user agreement as a web page. onCreate inflates a shared layout and sets the title
 * text. It wires the back image to close the activity, then loads into the WebView the address
 * that getAgrUrl picks for the running app's package name. PrivacyPolicyActivity uses the same
 * layout and flow, so the two screens differ only in their title string and address table.
 * ClickText starts this activity from the agreement link in AgreementDialog.
 */
package com.cytedex.netradio.privacy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytedex.netradio.R;

public class AgreementActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls; without it they return null and
        // the setText and setOnClickListener calls below would throw.
        setContentView(R.layout.ido_privacy_policy);
        ImageView projectBack = findViewById(R.id.ido_user_project_back);
        WebView webView = findViewById(R.id.privacy_web_view);
        TextView tv = findViewById(R.id.title);
        tv.setText(getString(R.string.activity_user_agreement_title));
        projectBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to the activity that started this one; no result is set.
                finish();
            }
        });

        // For a package missing from the table, getAgrUrl returns an empty string, so there is no
        // agreement address to load.
        webView.loadUrl(getAgrUrl());
    }

    // User agreement page for the host app's package; empty for unknown packages
    private String getAgrUrl() {
        String packageName = getPackageName();
        // A switch on a String compares with equals, so matching is exact and case-sensitive.
        // Supporting a new host app means adding a case here and usually one in
        // PrivacyPolicyActivity. Nothing keeps the two tables in step, and some packages appear in
        // only one of them.
        switch (packageName) {
            case "com.dotools.clock":
                return "http://legal.example/用户协议-28";
            case "com.iboxltt.flashlight":
                return "http://legal.example/用户协议-37";
            case "com.ltt.compass":
                return "http://legal.example/用户协议-22";
            case "com.readily.calculators":
                return "http://legal.example/用户协议-25";
            case "com.ibox.calculators":
                return "http://legal.example/用户协议-3";
            case "com.cytedex.voicerecorder":
                return "http://legal.example/用户协议-48";
            case "com.cytedex.idotask":
                return "http://legal.example/用户协议";
            case "com.cytedex.express":
                return "http://legal.example/用户协议-2";
            case "com.cytedex.metaphysics":
                return "http://legal.example/用户协议-15";
            case "com.idoconstellation":
                return "http://legal.example/用户协议-34";
            case "com.cytedex.decibel":
                return "http://legal.example/用户协议-39";
            case "com.cytedex.maestro":
                return "http://legal.example/用户协议-44";
            case "com.ido.compass":
                return "http://legal.example/用户协议-54";
            case "com.dotools.note":
                return "http://legal.example/用户协议-29";
            case "com.one.click.ido.screenshot":
                return "http://legal.example/用户协议-11";
            case "com.oeiskd.easysoftkey":
                return "http://legal.example/用户协议-36";
            case "com.orange.onekeylockscreen":
                return "http://legal.example/用户协议-35";
            case "com.iodkols.onekeylockscreen":
                return "http://legal.example/用户协议-23";
            case "com.ido.ruler":
                return "http://legal.example/用户协议-41";
            case "com.ido.oneclick.screenshotHelper":
                return "http://legal.example/隐私声明-47";
            case "com.ido.projection":
                return "http://legal.example/用户协议-18";
            case "com.cytedex.cnfm":
                return "http://legal.example/用户协议-6";
        }
        return "";
    }
}
