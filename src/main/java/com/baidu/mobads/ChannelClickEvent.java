/*
 * An immutable value describing a channel click; all fields are final and set once in the
 * constructor.
 */
package com.baidu.mobads;

/**
 * The channel-click event: the channel's name and id, and the click time.
 */
public class ChannelClickEvent {
    public final String name;
    public final int channelId;
    public final long time;

    public ChannelClickEvent(String name, int channelId, long time) {
        this.name = name;
        this.channelId = channelId;
        this.time = time;
    }
}
