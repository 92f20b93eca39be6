/*
 * isToday defers to Android's DateUtils, which compares the millisecond time with today's date.
 */
package com.baidu.mobads;

import android.text.format.DateUtils;

/**
 * The time helper: whether a time falls on today.
 */
public class TimeHelper {
    public static boolean isToday(long time) {
        return DateUtils.isToday(time);
    }
}
