/*
 * An immutable value shown by DialectAdapter. iconRes and bgRes are drawable resource ids, voiceId
 * is compared with the adapter's selected id, and locked is read through isLocked.
 */
package com.baidu.mobads;

/**
 * A dialect of the speech assistant: whether it is locked, its name, its voice
 * id, and the drawables of its name and of its play button.
 */
public class DialectItem {
    public final boolean locked;
    public final String name;
    public final String voiceId;
    public final int iconRes;
    public final int bgRes;

    public DialectItem(boolean locked, String name, String voiceId, int iconRes, int bgRes) {
        this.locked = locked;
        this.name = name;
        this.voiceId = voiceId;
        this.iconRes = iconRes;
        this.bgRes = bgRes;
    }

    public boolean isLocked() {
        return locked;
    }

    public String getVoiceId() {
        return voiceId;
    }
}
