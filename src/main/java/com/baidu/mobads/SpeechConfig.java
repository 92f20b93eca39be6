/*
 * Mutable bean for the saved speech settings, rebuilt from JSON in SpeechManager.getSavedConfig.
 * setSpeed and setPitch change values in place without checking their range, and the class itself
 * never writes the object back.
 */
package com.baidu.mobads;

/**
 * The speech config saved as JSON by AppSettings.setTtsConfig: whether the voice
 * is a locked one, its voice id, and speed and pitch (0-15).
 */
public class SpeechConfig {
    public boolean locked;
    public String voiceId;
    public int speed;
    public int pitch;

    public SpeechConfig(boolean locked, String voiceId, int speed, int pitch) {
        this.locked = locked;
        this.voiceId = voiceId;
        this.speed = speed;
        this.pitch = pitch;
    }

    public boolean isLocked() {
        return locked;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public int getSpeed() {
        return speed;
    }

    public int getPitch() {
        return pitch;
    }

    public void setPitch(int pitch) {
        this.pitch = pitch;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
