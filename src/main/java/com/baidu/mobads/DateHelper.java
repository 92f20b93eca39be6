package com.baidu.mobads;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The date helper: today's date in a SimpleDateFormat pattern, in Chinese.
 */
public class DateHelper {
    /**
     * A new formatter is made on each call, so none is shared between threads. The pattern must
     * use valid SimpleDateFormat syntax.
     */
    public static String formatToday(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
