/*
 * Robolectric tests for three dialog fragments: the result-page retain dialog, the take-photo
 * retain dialog and the cache dialog. Each test builds a resumed MainActivity and shows a dialog
 * through its support FragmentManager. It drains the paused main looper so the view exists, clicks
 * one button and drains again so any dismiss goes through. It then checks the counters read back
 * from AppSettings, the analytics lines logged under AdEntranceStats.TAG in capture order, and the
 * callback order kept in calls.
 */
package com.talnodex.dzqsk.mvp.view.fragment;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentManager;


import com.baidu.mobads.AdEntranceStats;
import com.baidu.mobads.AppSettings;
import com.baidu.mobads.PreferenceStore;
import com.baidu.mobads.CacheClearedEvent;
import com.components.ButterKnifeClicks;
import com.components.MainActivity;
import com.talnodex.dzqsk.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RetainDialogsTest {
    MainActivity host;
    FragmentManager fm;
    /**
     * Callback names in call order; JUnit makes a new instance per test method, so every test
     * starts with an empty list.
     */
    List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ButterKnifeClicks.enable();
        // The cache is static and outlives a test method, so it is emptied before the activity is
        // built; otherwise counts left by an earlier test could add to the ones asserted here.
        PreferenceStore.cache.clear();
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        fm = host.getSupportFragmentManager();
    }

    static void idle() {
        // Robolectric holds posted work on the main looper until told to run it, and show()
        // commits its transaction asynchronously, so without this getView() would still be null.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> events() {
        // Only each line's message text is kept, so the expected strings below are compared whole
        // and in order.
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AdEntranceStats.TAG)) {
            events.add(item.msg);
        }
        return events;
    }

    ResultPageRetainFragment showResultRetain(int clickId) {
        Bundle args = new Bundle();
        args.putString("EXTRA_FUNCTION_ITEM", "Filter");
        ResultPageRetainFragment retain = new ResultPageRetainFragment();
        retain.setArguments(args);
        retain.listener = new ResultPageRetainFragment.RetainListener() {
            public void onQuit() { calls.add("quit"); }
            public void onContinue() { calls.add("continue"); }
        };
        retain.show(fm, "retain");
        idle();
        retain.getView().findViewById(clickId).performClick();
        // The second drain lets a dismiss started by the click complete before the caller checks
        // isAdded().
        idle();
        return retain;
    }

    @Test
    public void resultRetainCountsEachShowingAndReportsQuitAndContinue() {
        // Quit on the first showing, continue on the second. Each showing logs its Show line and
        // then the button's line, both with the same PopupShowCount (1, then 2), and the stored
        // count ends at 2. With only the function item in the arguments, the entrance is logged as
        // unknown.
        assertFalse(showResultRetain(R.id.btn_quit).isAdded());
        showResultRetain(R.id.btn_continue);
        assertEquals(2, AppSettings.getFilterResultRetainTimes());
        String first = " [PopupShowCount, 1, functionItem, Filter, pageEntrance, unknown]";
        String second = " [PopupShowCount, 2, functionItem, Filter, pageEntrance, unknown]";
        assertEquals(Arrays.asList("FilterResultRetentionPopupShow" + first, "FilterResultRetentionPopupQuit" + first,
                "FilterResultRetentionPopupShow" + second, "FilterResultRetentionPopupContinue" + second), events());
        assertEquals(Arrays.asList("quit", "continue"), calls);
    }

    TakePhotoRetainDialogFragment showTakePhotoRetain(int type, String action, String from) {
        // The callback is set before the looper is drained, so it is in place before the view
        // exists and before any click arrives.
        TakePhotoRetainDialogFragment retain = TakePhotoRetainDialogFragment.show(fm, type, action, from);
        retain.setCallback(new TakePhotoRetainDialogFragment.RetainDialogCallback() {
            public void onQuit() { calls.add("quit"); }
            public void onContinue() { calls.add("continue"); }
        });
        idle();
        return retain;
    }

    @Test
    public void takePhotoRetainKeepsCountsPerTypeAndReportsByType() {
        // Types 1 and 2 keep separate counts and log names: two type-1 showings make
        // getTakePhotoRetainTimes 2, the second logging PopupShowCount 2, while the one type-2
        // showing gives getAdjustRetainTimes 1 under AdjustShoot names. The logged item and
        // entrance come from action and origin: ACTION_TAKE_PHOTO from Home gives AllShoot twice,
        // ACTION_REJUVENATION_SHUTTER from Home gives Rejuvenation and SingleShoot.
        TakePhotoRetainDialogFragment shoot = showTakePhotoRetain(1, "ACTION_TAKE_PHOTO", "Home");
        // Not cancelable, so back or a tap outside won't dismiss it; only its buttons close it.
        assertFalse(shoot.isCancelable());
        shoot.getView().findViewById(R.id.tv_close).performClick();
        idle();
        showTakePhotoRetain(2, "ACTION_ANIMAL_PREDICT", "CommonAlbum").getView().findViewById(R.id.continue_tv).performClick();
        idle();
        // Shown but never clicked, so only its Show line is logged and calls gets no third entry.
        showTakePhotoRetain(1, "ACTION_REJUVENATION_SHUTTER", "Home");

        assertEquals(2, AppSettings.getTakePhotoRetainTimes());
        assertEquals(1, AppSettings.getAdjustRetainTimes());
        String shot = " [PopupShowCount, 1, functionItem, AllShoot, pageEntrance, AllShoot]";
        String adjusted = " [PopupShowCount, 1, functionItem, AnimalPredict, pageEntrance, CommonAlbum]";
        assertEquals(Arrays.asList("ShootRetentionPopupShow" + shot, "ShootRetentionPopupQuit" + shot,
                "AdjustShootRetentionPopupShow" + adjusted, "AdjustShootRetentionPopupContinue" + adjusted,
                "ShootRetentionPopupShow [PopupShowCount, 2, functionItem, Rejuvenation, pageEntrance, SingleShoot]"), events());
        assertEquals(Arrays.asList("quit", "continue"), calls);
    }

    public static class CacheClearedSubscriber {
        int received;

        @Subscribe
        public void onCacheCleared(CacheClearedEvent event) {
            received++;
        }
    }

    CacheDialogFragment showCacheDialog() {
        CacheDialogFragment dialog = CacheDialogFragment.newInstance();
        dialog.show(fm, "cache");
        idle();
        return dialog;
    }

    @Test
    public void cacheDialogCancelKeepsFilesAndPositiveEmptiesCacheAndPostsEvent() throws Exception {
        File cache = host.getCacheDir();
        File folder = new File(cache, "images");
        folder.mkdirs();
        new File(cache, "a.tmp").createNewFile();
        // cache.list() sees two top-level entries, a.tmp and the images folder, which is the 2
        // asserted after cancel.
        new File(folder, "b.tmp").createNewFile();
        CacheClearedSubscriber subscriber = new CacheClearedSubscriber();
        EventBus.getDefault().register(subscriber);

        CacheDialogFragment cancel = showCacheDialog();
        cancel.tvCancel.performClick();
        idle();
        assertFalse(cancel.isAdded());
        assertEquals(2, cache.list().length);
        assertEquals(0, subscriber.received);

        CacheDialogFragment clear = showCacheDialog();
        clear.tvPositive.performClick();
        idle();
        // Unregistered before the asserts so a failing one can't leave the subscriber on the
        // shared default bus for later tests.
        EventBus.getDefault().unregister(subscriber);
        assertFalse(clear.isAdded());
        // 0 means the nested images folder went too, not just the top-level file, and the event
        // was posted exactly once.
        assertEquals(0, cache.list().length);
        assertEquals(1, subscriber.received);
    }
}
