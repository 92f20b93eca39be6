package com.baidu.mobads;

/**
 * WwWWwWwWWwWwWWw: a dialect of the speech assistant: whether it is locked, its name, its voice
 * id, and the drawables of its name and of its play button.
 */
public class WwWWwWwWWwWwWWw {
    public final boolean locked;
    public final String name;
    public final String voiceId;
    public final int iconRes;
    public final int bgRes;

    public WwWWwWwWWwWwWWw(boolean locked, String name, String voiceId, int iconRes, int bgRes) {
        this.locked = locked;
        this.name = name;
        this.voiceId = voiceId;
        this.iconRes = iconRes;
        this.bgRes = bgRes;
    }

    public boolean wWWWWwWw() {
        return locked;
    }

    public String wwWWWWWW() {
        return voiceId;
    }
}
