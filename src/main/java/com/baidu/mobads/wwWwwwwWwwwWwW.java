package com.baidu.mobads;

import android.text.format.DateUtils;

/**
 * wwWwwwwWwwwWwW: the time helper: the current time, and whether a time falls on today.
 */
public class wwWwwwwWwwwWwW {
    public static long WWwwWwWW() {
        return System.currentTimeMillis();
    }

    public static boolean wWwwWWwW(long time) {
        return DateUtils.isToday(time);
    }
}
