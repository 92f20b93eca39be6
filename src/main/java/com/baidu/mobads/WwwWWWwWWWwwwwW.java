package com.baidu.mobads;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * WwwWWWwWWWwwwwW: the date helper: today's date in a SimpleDateFormat pattern, in Chinese.
 */
public class WwwWWWwWWWwwwwW {
    public static String WWwwWwWW(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
