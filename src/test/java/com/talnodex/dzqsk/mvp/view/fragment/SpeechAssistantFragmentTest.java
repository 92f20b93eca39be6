/*
 * Robolectric tests for the dialect page: a four-row voice list, bars for volume, speed and pitch,
 * and an unlock flow for locked voices. Before each test the SpeechPlayer singleton is replaced,
 * AdNetwork's ad map emptied and this object subscribed to the default EventBus to record playback
 * events. show() then builds MainActivity with a new page. The helpers tap rows, read a row's
 * button text, read the config SpeechManager saved and send touches to the bars.
 */
package com.talnodex.dzqsk.mvp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.widget.TextView;

import com.adnetwork.AdNetwork;
import com.baidu.mobads.AppSettings;
import com.baidu.mobads.SpeechPlayer;
import com.baidu.mobads.SpeechManager;
import com.baidu.mobads.JsonHelper;
import com.baidu.mobads.DialectPlaybackEvent;
import com.baidu.mobads.SpeechConfig;
import com.components.MainActivity;
import com.talnodex.dzqsk.R;
import com.talnodex.dzqsk.tts.VerticalSeekBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SpeechAssistantFragmentTest {
    MainActivity activity;
    SpeechAssistantFragment page;
    /**
     * The stopped flag of each playback event in arrival order, so "[false, true]" is one start
     * followed by one stop.
     */
    final List<Boolean> events = new ArrayList<>();

    @Subscribe
    public void onPlayback(DialectPlaybackEvent event) {
        events.add(event.stopped);
    }

    @Before
    public void setUp() {
        // A new player per test, so synthesizer parameters and current text from an earlier test
        // can't satisfy an assertion.
        SpeechPlayer.InstanceHolder.instance = new SpeechPlayer();
        // The map is static; emptied so a slot has an ad only when a test calls putAd, and takeAd
        // removes it, so each ad is served once.
        AdNetwork.ads.clear();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Without this the old test instance would stay on the shared default bus and keep
        // receiving events from later tests.
        EventBus.getDefault().unregister(this);
    }

    void show() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.showFragment(page = SpeechAssistantFragment.newInstance(), false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tap(int row, int viewId) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and this
        // line would then throw; the 360x800dp screen set on the class decides how many rows fit.
        page.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    String rowButton(int row) {
        return ((TextView) page.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.play_tv)).getText().toString();
    }

    static SpeechConfig saved() {
        return SpeechManager.getInstance().getSavedConfig();
    }

    static void drag(VerticalSeekBar bar, float y, boolean lift) {
        // Down and up share one timestamp, at x 10. The tests read y 0, the top, as the maximum
        // (volume 100, speed 15) and the bar's height as the minimum (pitch 0). With lift false
        // only the press is sent, which is enough for the volume check.
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        if (lift) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
        }
    }

    @Test
    public void savedConfigMarksItsDialectAndSetsPlayAndSaveValues() {
        AppSettings.setTtsConfig(JsonHelper.toJson(new SpeechConfig(true, "aisjiuxu", 8, 11)));
        // The saved config selects aisjiuxu at speed 8 and pitch 11: its row 2 reads 使用中 while the
        // others read 使用, and both bars start at the saved values.
        show();
        assertEquals(4, page.dialectAdapter.getItemCount());
        assertEquals("使用中", rowButton(2));
        assertEquals("使用", rowButton(0));
        assertEquals(8, page.speedSeekBar.progress);
        assertEquals(11, page.pitchSeekBar.progress);

        tap(1, R.id.dialect_name_tv);
        assertEquals("8", SpeechPlayer.getInstance().synthesizer.parameters.get("speed"));
        assertEquals("11", SpeechPlayer.getInstance().synthesizer.parameters.get("pitch"));
        tap(1, R.id.play_tv);
        // Previewing row 1 passed the saved speed and pitch to the synthesizer as strings;
        // choosing it saves id "1" with both carried over unchanged.
        assertEquals("1", saved().voiceId);
        assertEquals(8, saved().speed);
        assertEquals(11, saved().pitch);
    }

    @Test
    public void tappingNamePlaysGreetingScaledForLockedVoices() {
        show();
        tap(2, R.id.dialect_name_tv);
        SpeechPlayer player = SpeechPlayer.getInstance();
        assertEquals("aisjiuxu", player.synthesizer.parameters.get("voice_name"));
        // With nothing saved, locked row 2 previews at speed 33 and pitch 50, while unlocked row 0
        // below gets speed 5; one preview posts exactly one event, with stopped false.
        assertEquals("33", player.synthesizer.parameters.get("speed"));
        assertEquals("50", player.synthesizer.parameters.get("pitch"));
        assertEquals("欢迎使用大字轻松看天气预报", player.currentText);
        // The synthesizer got the text (a frame-driven clock may already have finished it).
        assertEquals("欢迎使用大字轻松看天气预报", player.synthesizer.text);
        assertEquals("[false]", events.toString());

        tap(0, R.id.dialect_name_tv);
        assertEquals("0", player.synthesizer.parameters.get("voice_name"));
        assertEquals("5", player.synthesizer.parameters.get("speed"));
        assertEquals(4, page.dialectAdapter.getItemCount());
    }

    @Test
    public void playSavesUnlockedAndLockedInsideWindowAtOnce() {
        show();
        tap(0, R.id.play_tv);
        assertEquals("0", saved().voiceId);
        assertEquals("使用中", rowButton(0));

        // An unlocked voice is saved at once. An unlock time two days back still counts as inside
        // the window, so locked row 3 is also saved at once, marked locked.
        AppSettings.setUnlockDialectTime(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        tap(3, R.id.play_tv);
        assertEquals("aisbabyxu", saved().voiceId);
        assertTrue(saved().locked);
    }

    @Test
    public void lockedPastWindowSavesOnlyAfterWatchedAd() {
        show();
        tap(2, R.id.play_tv);
        // Past the window (unlock time 0) a locked voice opens the unlock dialog instead of
        // saving; with no ad for the unlockDialect slot, watching saves nothing and leaves the
        // unlock time at 0.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("UnlockDialectDialog");
        dialog.getDialog().findViewById(R.id.unlock_watch_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(saved());
        assertEquals(0L, AppSettings.getUnlockDialectTime());

        AdNetwork.putAd("unlockDialect", "ad");
        tap(2, R.id.play_tv);
        dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("UnlockDialectDialog");
        dialog.getDialog().findViewById(R.id.unlock_watch_tv).performClick();
        assertNull(saved());
        // With an ad queued, watching records an unlock time but still saves nothing; the voice is
        // saved only once page.unlockItem.adView is clicked.
        assertTrue(AppSettings.getUnlockDialectTime() > 0);
        page.unlockItem.adView.performClick();
        assertEquals("aisjiuxu", saved().voiceId);
    }

    @Test
    public void barsSetVolumeAndConfigAndFollowOutsideVolume() {
        show();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        drag(page.volumeSeekBar, 0, false);
        // A press at the top of the volume bar sets the music stream to its maximum, shows 100 in
        // the tip and moves the tip to the bar's reported Y.
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("100", page.volumeSeekTip.getText().toString());
        assertEquals(page.volumeSeekBar.getLocationY(), (int) page.volumeSeekTip.getY());

        drag(page.speedSeekBar, 0, true);
        assertEquals(15, saved().speed);
        // Moving speed with nothing saved creates a config for the default voice "0"; moving pitch
        // afterwards keeps speed 15, so each bar changes only its own field.
        assertEquals("0", saved().voiceId);
        drag(page.pitchSeekBar, page.pitchSeekBar.getHeight(), true);
        assertEquals(0, saved().pitch);
        assertEquals(15, saved().speed);

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // The page listens for this broadcast; draining the looper delivers it, and the bar and
        // tip follow the volume set outside to 0.
        activity.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, page.volumeSeekBar.progress);
        assertEquals("0", page.volumeSeekTip.getText().toString());
    }

    @Test
    public void closeFinishesAndLeavingStopsPlaybackAndReceiver() {
        show();
        page.getView().findViewById(R.id.complete).performClick();
        // complete does not finish the activity, close does; the name tap between them starts a
        // preview, which is the false in the final event list.
        assertFalse(activity.isFinishing());
        tap(1, R.id.dialect_name_tv);
        page.getView().findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());

        // commitNow removes the page synchronously, so its teardown has run by the next line: the
        // volume receiver is gone, the speech manager is idle and a stop event (true) has been
        // posted.
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        assertTrue(shadowOf(activity.getApplication()).getReceiversForIntent(new Intent("android.media.VOLUME_CHANGED_ACTION")).isEmpty());
        assertTrue(SpeechManager.getInstance().isIdle());
        assertEquals("[false, true]", events.toString());
    }
}
