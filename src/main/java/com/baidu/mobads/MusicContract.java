/*
 * Music presenter contract: looking up a liked ring by id, playing a track, and refreshing the
 * playback state.
 */
package com.baidu.mobads;

import com.talnodex.dzqsk.bean.response.RingLikeBean;
import com.talnodex.dzqsk.player.Music;

/**
 * What a music presenter does for its view.
 */
public interface MusicContract {
    RingLikeBean getRingLike(String id);

    void playMusic(Music music);

    void refreshPlaybackState();
}
