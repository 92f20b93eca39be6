/*
 * Keeps the application context for code that runs outside a screen.
 */
package com.baidu.mobads;

import android.content.Context;

/**
 * Holds the application context. The Application sets it in onCreate, before any screen or
 * setting reads it.
 */
public class AppContextHolder {
    /**
     * Null until setContext runs.
     */
    public static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // The application context is kept so no Activity is held; the context passed in is used
        // only when that one is null.
        AppContextHolder.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
