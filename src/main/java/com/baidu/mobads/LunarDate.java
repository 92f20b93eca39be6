/*
 * Converts a time into its Chinese lunar month, day and leap flag using ICU's ChineseCalendar at
 * construction. toString then spells these out in Chinese numerals for the date line.
 */
package com.baidu.mobads;

import android.icu.util.ChineseCalendar;

import java.util.Date;

/**
 * A day in the Chinese lunar calendar (today when made without a time), written
 * as in the news header's date line, e.g. "农历腊月初八" or "农历闰四月廿一".
 */
public class LunarDate {
    public static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    public static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    public final int month;
    public final int day;
    public final boolean leapMonth;

    public LunarDate() {
        this(System.currentTimeMillis());
    }

    public LunarDate(long time) {
        ChineseCalendar calendar = new ChineseCalendar(new Date(time));
        // ICU months are 0-based, so 1 is added here, and toString indexes MONTHS at month - 1.
        month = calendar.get(ChineseCalendar.MONTH) + 1;
        day = calendar.get(ChineseCalendar.DAY_OF_MONTH);
        leapMonth = calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
    }

    @Override
    public String toString() {
        String dayText;
        if (day <= 10) {
            // Days 1–10 take 初; DIGITS[0] is 十, so day 10 gives 初十.
            dayText = "初" + DIGITS[day % 10];
        } else if (day < 20) {
            dayText = "十" + DIGITS[day % 10];
        } else if (day == 20 || day == 30) {
            // Day 20 gives 二十 and day 30 gives 三十. Days 21–29 take 廿 (21 gives 廿一), and days 11–19
            // take 十 (15 gives 十五).
            dayText = DIGITS[day / 10] + "十";
        } else {
            dayText = "廿" + DIGITS[day % 10];
        }
        return "农历" + (leapMonth ? "闰" : "") + MONTHS[month - 1] + "月" + dayText;
    }
}
