/*
 * Immutable value that PlaybackMonitor posts on the EventBus; subscribers can read the public
 * final fields directly or through the getters, which return the same values.
 */
package com.baidu.mobads;

import com.talnodex.dzqsk.player.Music;

/**
 * The play-state event (whether it plays, and the item, null for read-aloud text).
 */
public class PlayStateEvent {
    public final boolean playing;
    public final Music music;

    public PlayStateEvent(boolean playing, Music music) {
        this.playing = playing;
        this.music = music;
    }

    public boolean isPlaying() {
        return playing;
    }

    public Music getMusic() {
        return music;
    }
}
