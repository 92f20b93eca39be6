/*
 * Formats doubles through one shared static DecimalFormat; DecimalFormat is not thread-safe, so
 * concurrent callers share its state.
 */
package com.baidu.mobads;

import java.text.DecimalFormat;

public class NumberFormatter {
    public static DecimalFormat formatter = new DecimalFormat(StringDecoder.decode(""));

    public static String format(double number) {
        return formatter.format(number);
    }
}
