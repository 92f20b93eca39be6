package com.baidu.mobads;

import android.util.Log;

/**
 * The log helper: a debug line under the given tag.
 */
public class LogHelper {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
