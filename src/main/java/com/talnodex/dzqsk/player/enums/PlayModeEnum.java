/*
 * Maps play modes to and from the ints kept in settings. valueOf(int) overloads the enum's
 * built-in valueOf(String) and searches the constants one by one.
 */
package com.talnodex.dzqsk.player.enums;

/**
 * Play modes as stored by AppSettings.setPlayMode: 0 loops the playlist, 1 shuffles, 2 repeats one.
 */
public enum PlayModeEnum {
    LOOP(0), SHUFFLE(1), SINGLE(2);

    public final int value;

    PlayModeEnum(int value) {
        this.value = value;
    }

    /** Throws IllegalArgumentException when no mode has this value. */
    public static PlayModeEnum valueOf(int value) {
        for (PlayModeEnum mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        // For example, valueOf(3) ends up here.
        throw new IllegalArgumentException("No play mode " + value);
    }
}
