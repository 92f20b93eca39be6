package com.baidu.mobads;

import com.talnodex.dzqsk.player.Music;

/**
 * wwWWwWwWwwWWwWw: the play-state event (whether it plays, and the item, null for read-aloud text).
 */
public class wwWWwWwWwwWWwWw {
    public final boolean playing;
    public final Music music;

    public wwWWwWwWwwWWwWw(boolean playing, Music music) {
        this.playing = playing;
        this.music = music;
    }

    public boolean wWwwWWwW() {
        return playing;
    }

    public Music WWwwWwWW() {
        return music;
    }
}
