package com.baidu.mobads;

import android.os.SystemClock;

/**
 * Whether the device has been running (since boot) for at least the given minutes (scrambled name).
 */
public class WwWwWwwwWWwWWw {
    public static boolean WWwwWwWW(int minutes) {
        return SystemClock.elapsedRealtime() >= minutes * 60 * 1000L;
    }
}
