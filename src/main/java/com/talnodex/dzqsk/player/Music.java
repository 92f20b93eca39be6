/*
 * All three values are set by the constructor and read back through getters. The fields are
 * public, so other code can still change them afterwards.
 */
package com.talnodex.dzqsk.player;

/**
 * A playable item: its title, its type (0 for a song with a cover image) and the cover's path.
 */
public class Music {
    public String title;
    public int type;
    public String coverPath;

    public Music(String title, int type, String coverPath) {
        this.title = title;
        this.type = type;
        this.coverPath = coverPath;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getCoverPath() {
        return coverPath;
    }
}
