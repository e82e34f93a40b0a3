package com.cytedex.netradio.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts shown through the application context, so callers need no Activity. init must run
 * first (App.onCreate does it).
 */
public class ToastUtils {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void showShort(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
