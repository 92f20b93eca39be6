package com.baidu.mobads;

import android.util.Log;

/**
 * wWWWWwwwwwwwww: the log helper: a debug line under the given tag.
 */
public class wWWWWwwwwwwwww {
    public static void WWwwWwWW(String tag, String message) {
        Log.d(tag, message);
    }
}
