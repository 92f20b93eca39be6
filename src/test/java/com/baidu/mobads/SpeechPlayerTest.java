/*
 * Robolectric tests that drive the speech player on the main looper's simulated clock. Each test
 * speaks text and advances time with idle. It then compares the ordered list in calls, where the
 * listener callbacks and, in the first test, PlayStateEvent posts are recorded. setUp installs a
 * new player as the holder's singleton and empties the playlist so one test's player or playlist
 * cannot affect the next. The play mode set through AppSettings decides what happens when the text
 * ends.
 */
package com.baidu.mobads;

import android.os.Looper;

import com.talnodex.dzqsk.player.Music;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpeechPlayerTest {
    SpeechPlayer player;
    final List<String> calls = new ArrayList<>();
    /**
     * Each callback is logged as a short string so a whole run can be compared as one list.
     */
    final PlaybackListener recorder = new PlaybackListener() {
        public void onStarted() { calls.add("started"); }
        public void onPlaying() { calls.add("playing"); }
        public void onPaused() { calls.add("paused"); }
        public void onProgress(int progress) { calls.add("p" + progress); }
        public void onCompleted() { calls.add("completed"); }
    };

    /**
     * This method receives events only while the first test registers it on EventBus, which lets
     * state changes interleave with the listener calls.
     */
    @Subscribe
    public void onPlayState(PlayStateEvent event) {
        calls.add("state " + event.isPlaying());
    }

    @Before
    public void setUp() {
        SpeechPlayer.InstanceHolder.instance = player = new SpeechPlayer();
        PlaylistManager.getInstance().musics.clear();
        // The listener is added twice, yet every expected list shows each callback once, so a
        // duplicate add must not double the calls.
        player.addListener(recorder);
        player.addListener(recorder);
        player.init(AppContextHolder.getContext());
        // idle(0) runs tasks already posted to the looper without moving the clock.
        idle(0);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Speaks "ab": begins at once, then one character each 120 ms at the default speed. */
    List<String> speakToEnd() {
        player.playText("ab");
        idle(240);
        return calls;
    }

    @Test
    public void speakPauseResumeToggleAndStop() {
        assertTrue(player.isPending());
        EventBus.getDefault().register(this);
        player.playText("ab");
        idle(0);
        // While paused, the 1000 ms idle adds no progress. resume and then two toggles give
        // playing, paused, playing. The final 240 ms lets both characters finish, with p50 after
        // the first and p100 after the second.
        player.pause();
        idle(1000);
        player.resume();
        player.togglePlayback();
        player.togglePlayback();
        idle(240);
        EventBus.getDefault().unregister(this);
        assertEquals("[state true, started, playing, state false, paused, state true, playing, state false, paused, "
                + "state true, playing, p50, p100, completed]", calls.toString());

        // stop with both weather texts set leaves currentText as their concatenation.
        player.playText("ab");
        idle(0);
        AppSettings.setLiveTt("晴，");
        AppSettings.setForecastTt("明天小雨");
        player.stop();
        assertTrue(player.isIdle());
        assertEquals("晴，明天小雨", player.currentText);
        // With both texts empty, a fresh init followed by stop falls back to a fixed greeting.
        AppSettings.setLiveTt("");
        AppSettings.setForecastTt("");
        player.init(AppContextHolder.getContext());
        idle(0);
        player.stop();
        assertTrue(player.currentText.startsWith("亲爱的用户您好"));
    }

    @Test
    public void singleModeRepeatsBeforeTellingCompletion() {
        // Mode 2 restarts the text after p100 and reports completed only after the new start, and
        // currentText stays "ab".
        AppSettings.setPlayMode(2);
        assertEquals("[started, playing, p50, p100, started, completed, playing]", speakToEnd().toString());
        assertEquals("ab", player.currentText);
    }

    @Test
    public void shuffleModeStopsAndToggleSpeaksAgain() {
        // Mode 1 ends with completed and no restart. A toggle after that speaks again at once.
        AppSettings.setPlayMode(1);
        assertEquals("[started, playing, p50, p100, completed]", speakToEnd().toString());
        calls.clear();
        player.togglePlayback();
        idle(0);
        assertEquals("[started, playing]", calls.toString());
    }

    @Test
    public void loopModeAdvancesPlaylist() {
        // Two playlist entries and no mode set: after the text ends the player moves to the second
        // entry, so both currentText and the current music show its title.
        PlaylistManager.getInstance().musics.add(new Music("一", 1, null));
        PlaylistManager.getInstance().musics.add(new Music("二", 1, null));
        assertEquals("[started, playing, p50, p100, started, completed, playing]", speakToEnd().toString());
        assertEquals("二", player.currentText);
        assertEquals("二", SpeechManager.getInstance().getCurrentMusic().getTitle());
    }
}
