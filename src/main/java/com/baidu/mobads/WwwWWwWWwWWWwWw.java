package com.baidu.mobads;

/**
 * WwwWWwWWwWWWwWw: the speech config saved as JSON by AppSettings.setTtsConfig: whether the voice
 * is a locked one, its voice id, and speed and pitch (0-15).
 */
public class WwwWWwWWwWWWwWw {
    public boolean locked;
    public String voiceId;
    public int speed;
    public int pitch;

    public WwwWWwWWwWWWwWw(boolean locked, String voiceId, int speed, int pitch) {
        this.locked = locked;
        this.voiceId = voiceId;
        this.speed = speed;
        this.pitch = pitch;
    }

    public boolean wWWWWWWW() {
        return locked;
    }

    public String wWwwWWwW() {
        return voiceId;
    }

    public int wwWWWWWW() {
        return speed;
    }

    public int WWwwWwWW() {
        return pitch;
    }

    public void WWwwWwWW(int pitch) {
        this.pitch = pitch;
    }

    public void wWwwWWwW(int speed) {
        this.speed = speed;
    }
}
