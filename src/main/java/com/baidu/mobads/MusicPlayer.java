/*
 * Holds a single app-wide player state: the current track, whether it is playing, and the liked
 * rings keyed by id.
 */
package com.baidu.mobads;

import com.talnodex.dzqsk.bean.response.RingLikeBean;
import com.talnodex.dzqsk.player.Music;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's player: the music playing, the playback state, and the rings the user liked, by id.
 */
public class MusicPlayer {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 1;
    public static MusicPlayer instance;

    public Music current;
    public int playbackState = STATE_IDLE;
    /**
     * Keeps rings in insertion order; getRingLike returns null for an unknown id.
     */
    public final Map<String, RingLikeBean> ringLikes = new LinkedHashMap<>();

    /**
     * The instance is created on the first call; synchronized ensures two threads cannot create
     * two instances.
     */
    public static synchronized MusicPlayer getInstance() {
        if (instance == null) {
            instance = new MusicPlayer();
        }
        return instance;
    }

    public void play(Music music) {
        current = music;
        // Passing null stops the player: current becomes null and the state becomes idle.
        playbackState = music == null ? STATE_IDLE : STATE_PLAYING;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public RingLikeBean getRingLike(String id) {
        return ringLikes.get(id);
    }
}
