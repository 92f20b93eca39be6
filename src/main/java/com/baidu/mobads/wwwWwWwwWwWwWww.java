package com.baidu.mobads;

import android.content.Context;
import android.media.AudioManager;

/**
 * wwwWwWwwWwWwWww: the system volume of the music stream, read and set as 0-100.
 */
public class wwwWwWwwWwWwWww {
    public final AudioManager audioManager;

    public wwwWwWwwWwWwWww(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public int WWwwWwWW() {
        return Math.round(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100f
                / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }

    public void WWwwWwWW(int volume) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                Math.round(volume * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100f), 0);
    }
}
