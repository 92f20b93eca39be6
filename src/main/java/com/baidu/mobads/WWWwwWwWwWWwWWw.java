package com.baidu.mobads;

/**
 * WWWwwWwWwWWwWWw: the channel-click event: the channel's name and id, and the click time.
 */
public class WWWwwWwWwWWwWWw {
    public final String name;
    public final int channelId;
    public final long time;

    public WWWwwWwWwWWwWWw(String name, int channelId, long time) {
        this.name = name;
        this.channelId = channelId;
        this.time = time;
    }
}
