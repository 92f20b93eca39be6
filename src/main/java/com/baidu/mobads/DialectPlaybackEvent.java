/*
 * A single immutable flag, set once in the constructor and read through the public field.
 */
package com.baidu.mobads;

/**
 * The speech assistant's playback event; false when it starts a sample, true
 * when it has stopped its playback.
 */
public class DialectPlaybackEvent {
    public final boolean stopped;

    public DialectPlaybackEvent(boolean stopped) {
        this.stopped = stopped;
    }
}
