package com.bytedance.msdk.adapter.util;

import android.content.Context;

/**
 * Stand-in for the ad mediation SDK's screen helper.
 */
public class UIUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
