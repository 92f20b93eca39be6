package com.baidu.mobads;

/**
 * The hidden-string call under a scrambled name: WWwwWwWW is StringDecoder.decode.
 */
public class wWwwwwWWwwWWwW {
    public static String WWwwWwWW(String s) {
        return StringDecoder.decode(s);
    }
}
