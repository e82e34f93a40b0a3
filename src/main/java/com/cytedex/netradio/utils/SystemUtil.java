package com.cytedex.netradio.utils;

import android.os.Build;

/**
 * Device facts sent along with a feedback message.
 */
public class SystemUtil {

    /**
     * 手机厂商，如 "Xiaomi"。
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号，如 "MI 8"。
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
