/*
 * Maps the music stream's volume between the device's step scale and a 0–100 percentage, using the
 * system AudioManager.
 */
package com.baidu.mobads;

import android.content.Context;
import android.media.AudioManager;

/**
 * The system volume of the music stream, read and set as 0-100.
 */
public class MusicVolumeController {
    public final AudioManager audioManager;

    public MusicVolumeController(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public int getVolume() {
        // For example, step 7 of 15 gives 700 / 15 = 46.7, which rounds to 47.
        return Math.round(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100f
                / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }

    public void setVolume(int volume) {
        // The reverse: 47 on a 15-step scale gives 7.05, which rounds to step 7. Flag 0 means no
        // volume UI is shown.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                Math.round(volume * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100f), 0);
    }
}
