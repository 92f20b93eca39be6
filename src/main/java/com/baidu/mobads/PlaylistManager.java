/*
 * Shared list of Music items whose current index is AppSettings' stored play position rather than
 * a field of this object; getCurrentMusic and playNext both read that stored position.
 */
package com.baidu.mobads;

import com.talnodex.dzqsk.player.Music;

import java.util.ArrayList;
import java.util.List;

/**
 * The read-aloud playlist: items whose titles SpeechPlayer reads in turn; the current one is at
 * the stored play position.
 */
public class PlaylistManager {
    public static final PlaylistManager instance = new PlaylistManager();

    public final List<Music> musics = new ArrayList<>();

    public static PlaylistManager getInstance() {
        return instance;
    }

    public Music getCurrentMusic() {
        int position = AppSettings.getPlayPosition();
        // A stored position outside the list, such as -1 or one left over from a longer list,
        // yields null instead of throwing.
        return position >= 0 && position < musics.size() ? musics.get(position) : null;
    }

    /** Moves to the next item, after the last back to the first, and reads it. */
    public void playNext() {
        if (musics.isEmpty()) {
            return;
        }
        // Wraps around: with 3 items and position 2, next is (2+1)%3 = 0; a stored -1 also gives
        // 0.
        int next = (AppSettings.getPlayPosition() + 1) % musics.size();
        // The position is saved before speaking, so getCurrentMusic already reports the new item
        // while it is being read.
        AppSettings.setPlayPosition(next);
        SpeechPlayer.getInstance().playText(musics.get(next).getTitle());
    }
}
