/*
 * Callers need no Activity, but AppContextHolder must already hold a context.
 */
package com.baidu.mobads;

import android.widget.Toast;

/**
 * Shows a short toast with the application context.
 */
public class ToastUtils {
    public static void show(String text) {
        Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
