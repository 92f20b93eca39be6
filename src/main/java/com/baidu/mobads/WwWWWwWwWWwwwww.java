package com.baidu.mobads;

/**
 * WwWWWwWwWWwwwww: the speech assistant's playback event; false when it starts a sample, true
 * when it has stopped its playback.
 */
public class WwWWWwWwWWwwwww {
    public final boolean stopped;

    public WwWWWwWwWWwwwww(boolean stopped) {
        this.stopped = stopped;
    }
}
