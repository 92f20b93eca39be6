/*
 * decode is an identity function: it returns exactly the string it receives, null included.
 */
package com.baidu.mobads;

/**
 * The app's hidden-string call. The strings stay hidden here: it hands back its argument as it is.
 */
public class StringDecoder {
    public static String decode(String s) {
        return s;
    }
}
