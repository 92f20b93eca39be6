package com.baidu.mobads;

import android.text.TextUtils;

import com.talnodex.dzqsk.player.Music;

/**
 * WWWwWWWWWwWwwwW: the speech manager, the app's read-aloud front over SpeechPlayer. It starts the
 * player on first use (again after a release) and reads the saved speech config.
 */
public class WWWwWWWWWwWwwwW {
    public static final WWWwWWWWWwWwwwW instance = new WWWwWWWWWwWwwwW();

    public static WWWwWWWWWwWwwwW wWwWWwww() {
        return instance;
    }

    public SpeechPlayer player() {
        SpeechPlayer player = SpeechPlayer.getInstance();
        if (player.synthesizer == null) {
            player.init(AppContextHolder.getContext());
        }
        return player;
    }

    /** Stops speaking; nothing to do before the player was started. */
    public void WwWWwWww() {
        if (SpeechPlayer.getInstance().synthesizer != null) {
            SpeechPlayer.getInstance().stop();
        }
    }

    /** Releases the synthesizer; the next speak starts it again. */
    public void wwwwWwWW() {
        if (SpeechPlayer.getInstance().synthesizer != null) {
            SpeechPlayer.getInstance().release();
        }
    }

    public boolean wWwwWWww() {
        return SpeechPlayer.getInstance().isPlaying();
    }

    public void wwwwWwWw() {
        SpeechPlayer.getInstance().pause();
    }

    /**
     * Speaks text in the given voice. Locked voices are the synthesizer's cloud voices and take
     * speed and pitch as 0-100; the others ("0", "1") take 0-15 as given; the one synthesizer
     * speaks both.
     */
    public void WWwwWwWW(String text, boolean locked, String voiceId, String speed, String pitch) {
        SpeechPlayer player = player();
        player.configureVoice(voiceId, speed, pitch);
        player.playText(text);
    }

    /** The saved speech config, or null when none is saved. */
    public WwwWWwWWwWWWwWw wWWWWwWw() {
        String json = AppSettings.getTtsConfig();
        return TextUtils.isEmpty(json) ? null : WWWwwwwwWWwwwW.fromJson(json, WwwWWwWWwWWWwWw.class);
    }

    public boolean WwwwWwWW() {
        return SpeechPlayer.getInstance().isIdle();
    }

    /** The playlist's current item, or null when the read-aloud text is not from the playlist. */
    public Music wwWWWWWW() {
        return PlaylistManager.getInstance().getCurrentMusic();
    }
}
