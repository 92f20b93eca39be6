package com.baidu.mobads;

import android.text.format.DateUtils;

/**
 * wwWwwwwWwwwWwW: the time helper: whether a time falls on today.
 */
public class wwWwwwwWwwwWwW {
    public static boolean wWwwWWwW(long time) {
        return DateUtils.isToday(time);
    }
}
