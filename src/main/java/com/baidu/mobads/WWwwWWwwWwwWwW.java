package com.baidu.mobads;

import android.util.Log;

/**
 * The app's debug log (scrambled name): a message under a tag.
 */
public class WWwwWWwwWwwWwW {
    public static void WWwwWwWW(String tag, String message) {
        Log.d(tag, message);
    }
}
