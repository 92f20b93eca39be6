/*
 * Shared instance whose one method turns a play-state change into a new PlayStateEvent on the
 * default EventBus. It keeps no state of its own, so every call posts an event, even when nothing
 * changed.
 */
package com.baidu.mobads;

import com.talnodex.dzqsk.player.Music;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the pages of each change of the play state: posts it as the play-state event (the item
 * played, null for read-aloud text, and whether it plays) on the EventBus.
 */
public class PlaybackMonitor {
    public static final PlaybackMonitor instance = new PlaybackMonitor();

    public static PlaybackMonitor getInstance() {
        return instance;
    }

    public void updatePlayState(Music music, boolean playing) {
        EventBus.getDefault().post(new PlayStateEvent(playing, music));
    }
}
