package com.baidu.mobads;

import android.os.SystemClock;

/**
 * Whether the device has been running (since boot) for at least the given minutes.
 */
public class DeviceUptime {
    public static boolean hasRunForMinutes(int minutes) {
        // elapsedRealtime also counts time spent asleep, so 5 minutes means at least 300000 ms
        // since boot.
        return SystemClock.elapsedRealtime() >= minutes * 60 * 1000L;
    }
}
