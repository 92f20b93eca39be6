package com.baidu.mobads;

import android.util.Log;

/**
 * Logs a failed request under its tag.
 */
public class ErrorLog {
    public static void log(String tag, Throwable throwable) {
        // The message is the throwable's toString, or "null" when no throwable is given.
        Log.e(tag, String.valueOf(throwable), throwable);
    }
}
