/*
 * Front over the SpeechPlayer singleton. player() initialises it with the application context
 * whenever its synthesizer is null, so speak works on first use and after release. stop and
 * release do nothing until then, while pause, isPlaying and isIdle go to the player
 * unconditionally; getCurrentMusic only forwards to PlaylistManager.
 */
package com.baidu.mobads;

import android.text.TextUtils;

import com.talnodex.dzqsk.player.Music;

/**
 * The speech manager, the app's read-aloud front over SpeechPlayer. It starts the
 * player on first use (again after a release) and reads the saved speech config.
 */
public class SpeechManager {
    public static final SpeechManager instance = new SpeechManager();

    public static SpeechManager getInstance() {
        return instance;
    }

    public SpeechPlayer player() {
        SpeechPlayer player = SpeechPlayer.getInstance();
        // A null synthesizer marks a player that was never started or has been released; checking
        // it here keeps init from running on a live player.
        if (player.synthesizer == null) {
            player.init(AppContextHolder.getContext());
        }
        return player;
    }

    /** Stops speaking; nothing to do before the player was started. */
    public void stop() {
        // Checks the field directly instead of calling player(), so stopping never starts the
        // synthesizer.
        if (SpeechPlayer.getInstance().synthesizer != null) {
            SpeechPlayer.getInstance().stop();
        }
    }

    /** Releases the synthesizer; the next speak starts it again. */
    public void release() {
        // Guarded like stop, so a release before any speak does not start the player.
        if (SpeechPlayer.getInstance().synthesizer != null) {
            SpeechPlayer.getInstance().release();
        }
    }

    public boolean isPlaying() {
        return SpeechPlayer.getInstance().isPlaying();
    }

    public void pause() {
        SpeechPlayer.getInstance().pause();
    }

    /**
     * Speaks text in the given voice. Locked voices are the synthesizer's cloud voices and take
     * speed and pitch as 0-100; the others ("0", "1") take 0-15 as given; the one synthesizer
     * speaks both.
     */
    public void speak(String text, boolean locked, String voiceId, String speed, String pitch) {
        SpeechPlayer player = player();
        // The voice is configured before playText, so the text is read with the new voice, speed
        // and pitch.
        player.configureVoice(voiceId, speed, pitch);
        player.playText(text);
    }

    /** The saved speech config, or null when none is saved. */
    public SpeechConfig getSavedConfig() {
        String json = AppSettings.getTtsConfig();
        // TextUtils.isEmpty treats both null and an empty string as no saved config.
        return TextUtils.isEmpty(json) ? null : JsonHelper.fromJson(json, SpeechConfig.class);
    }

    public boolean isIdle() {
        return SpeechPlayer.getInstance().isIdle();
    }

    /** The playlist's current item, or null when the read-aloud text is not from the playlist. */
    public Music getCurrentMusic() {
        return PlaylistManager.getInstance().getCurrentMusic();
    }
}
