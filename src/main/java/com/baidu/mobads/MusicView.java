package com.baidu.mobads;

/**
 * A screen showing the player: told the playback state when it changes.
 */
public interface MusicView {
    void updatePlaybackState(int state);
}
