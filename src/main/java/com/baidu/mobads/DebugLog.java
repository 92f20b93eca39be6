/*
 * Logs at debug level through android.util.Log, with no filtering of its own.
 */
package com.baidu.mobads;

import android.util.Log;

/**
 * The app's debug log: a message under a tag.
 */
public class DebugLog {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
