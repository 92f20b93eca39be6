/*
 * An immutable event; level is set once and read from the public field.
 */
package com.baidu.mobads;

/**
 * The font-size event: the chosen level, 0 standard, 1 large, 2 extra
 * large.
 */
public class FontSizeEvent {
    public final int level;

    public FontSizeEvent(int level) {
        this.level = level;
    }
}
