/*
 * Robolectric tests for AdResultFragment hosted in MainActivity. They cover the native ad slot and
 * loading view, the three ways out (back icon, action button, back key), ad sizing from screen
 * height, and entrance logging. AdNetwork holds ads keyed by slot name: putAd fills a slot and
 * clearNetwork empties it after each test. The listener appends onShow and onConfirm in call order
 * to a shared list. The field initializers build and resume the activity when the test instance is
 * made, which is before the @Before method enables clicks.
 */
package com.talnodex.dzqsk.mvp.view.fragment;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


import com.adnetwork.AdNetwork;
import com.components.ButterKnifeClicks;
import com.components.MainActivity;
import com.talnodex.dzqsk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdResultFragmentTest {
    /**
     * Order matters: assertions compare the whole list as a string.
     */
    final List<String> calls = new ArrayList<>();
    final AdResultFragment.ResultListener listener = new AdResultFragment.ResultListener() {
        @Override public void onShow() { calls.add("show"); }
        @Override public void onConfirm() { calls.add("confirm"); }
    };
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();

    @Before
    public void enableClicks() throws Exception {
        ButterKnifeClicks.enable();
    }

    @After
    public void clearNetwork() {
        AdNetwork.ads.clear();
    }

    /**
     * Idling the main looper runs the fragment transaction and start, so the views exist and
     * onShow has fired when this returns.
     */
    AdResultFragment show(AdResultFragment fragment, boolean addToBackStack) {
        activity.showFragment(fragment, addToBackStack);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void showAddsNativeSlotAndHidesLoadingOnlyWhenAdLoads() {
        AdNetwork.putAd("resultNative", "Placeholder ad");
        AdResultFragment page = show(AdResultFragment.newInstance(listener, false), false);
        assertEquals("[show]", calls.toString());
        // A loaded ad is added to the page items as its own slot.
        assertTrue(page.pageItems.contains(page.nativeAd));
        assertEquals(View.GONE, page.mLoadingLayout.getVisibility());
        assertNotNull(page.mAdContainer.findViewById(R.id.tv_ad_title));

        // The same slot now yields nothing, so this page keeps its loading view and its ad
        // container stays empty.
        AdResultFragment empty = show(AdResultFragment.newInstance(listener, false), false);
        assertEquals(View.VISIBLE, empty.mLoadingLayout.getVisibility());
        assertEquals(0, empty.mAdContainer.getChildCount());
    }

    @Test
    public void backIconActionAndBackKeyLeaveThroughFinishResult() {
        // The first page is not on the back stack and the next two are, so the stack holds two
        // entries before the tap and none after it; leaving the page made with true pops every
        // entry.
        show(AdResultFragment.newInstance(listener, false), false);
        show(AdResultFragment.newInstance(listener, false), true);
        show(AdResultFragment.newInstance(listener, true), true).getView().findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());

        // Two more entries, and the action tap pops just one of them.
        show(AdResultFragment.newInstance(listener, false), true);
        show(AdResultFragment.newInstance(listener, false), true).getView().findViewById(R.id.tv_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        // The first back press pops the last entry; the second, with an empty stack, finishes the
        // activity.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // One confirm for each way out: back icon, action button, and the two back presses.
        assertEquals(4, Collections.frequency(calls, "confirm"));
    }

    @Test
    @Config(qualifiers = "w360dp-h600dp-mdpi")
    public void visiblePageFitsAdSizedFromScreenHeightUnderTappableBackIcon() {
        AdNetwork.putAd("resultNative", "Placeholder ad");
        AdResultFragment page = AdResultFragment.newInstance(listener, false);
        activity.showFragment(page, false);
        activity.getSupportFragmentManager().executePendingTransactions();
        // Paused before idling: while the activity is not resumed, the ad height stays -2.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-2, page.nativeAd.height);

        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // These exact pixel values follow from this screen size; they change if the sizing rule or
        // the layout dimensions change.
        assertEquals(553, page.nativeAd.height);
        assertEquals(459, page.nativeAd.mediaHeight);
        assertEquals(553, page.nativeAd.adView.getLayoutParams().height);
        int[] at = new int[2];
        // The title and the media view must each lie fully inside 0..600 vertically.
        for (int id : new int[]{R.id.tv_ad_title, R.id.iv_ad_media}) {
            View shown = page.nativeAd.adView.findViewById(id);
            shown.getLocationOnScreen(at);
            assertTrue(at[1] >= 0 && at[1] + shown.getHeight() <= 600);
        }

        // A real down/up pair at 24 px inside the icon's top-left corner goes through hit-testing,
        // unlike performClick, so any view laid over the icon would catch the touch and fail the
        // test.
        page.getView().findViewById(R.id.iv_back).getLocationOnScreen(at);
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 24, at[1] + 24, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, at[0] + 24, at[1] + 24, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[show, confirm]", calls.toString());
    }

    @Test
    public void leavingReportsOnlyTheAfterPrintEntrance() {
        // finishResult is called directly; the entrance "Other" must write nothing under the stats
        // tag.
        show(AdResultFragment.newInstance("Other", listener, false), true).finishResult();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("AdEntranceStats").isEmpty());

        show(AdResultFragment.newInstance("AfterPrintHomepageShow", listener, false), true).finishResult();
        shadowOf(Looper.getMainLooper()).idle();
        // The first log under the tag carries the entrance name as its message.
        assertEquals("AfterPrintHomepageShow", ShadowLog.getLogsForTag("AdEntranceStats").get(0).msg);
    }
}
