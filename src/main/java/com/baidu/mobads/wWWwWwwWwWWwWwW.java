package com.baidu.mobads;

/**
 * wWWwWwwWwWWwWwW: the font-size event: the chosen level (WWwwWwWW), 0 standard, 1 large, 2 extra
 * large.
 */
public class wWWwWwwWwWWwWwW {
    public final int WWwwWwWW;

    public wWWwWwwWwWWwWwW(int level) {
        this.WWwwWwWW = level;
    }
}
