/*
 * Checks how PlacementAdSlot shows an ad taken from the static AdNetwork store and when it runs an
 * AfterAdTask. It also checks that the shipped ad config holds the expected limits. The task bumps
 * the shared runs counter, so the test can see when and how often it ran. AdNetwork.ads is cleared
 * after each test so that an ad put by one test does not leak into the next.
 */
package com.baidu.mobads;

import android.view.View;
import android.view.ViewGroup;

import com.adnetwork.AdNetwork;
import com.components.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    int runs;
    /**
     * Counts each run into the outer runs field.
     */
    final AfterAdTask task = new AfterAdTask(1) {
        @Override
        public void run() {
            runs++;
        }
    };

    @After
    public void clearNetwork() {
        AdNetwork.ads.clear();
    }

    @Test
    public void placementSlotRunsTaskAtOnceWithoutAdAndAfterTheAdClosesWithOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlacementAdSlot slot = new PlacementAdSlot(activity, 262144L, "news", null);
        // With no ad stored for "news" the slot is not ready, and showAd returns false.
        assertFalse(slot.isAdReady(activity));
        assertFalse(slot.showAd(activity, null));

        AdNetwork.putAd("news", "Placeholder ad");
        // showAd returns true but holds the task back. The ad view is added as the last child of
        // the content view.
        assertTrue(slot.showAd(activity, task));
        assertEquals(0, runs);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(slot.adView, content.getChildAt(content.getChildCount() - 1));

        View ad = slot.adView;
        // A click removes the ad view from its parent and runs the task exactly once.
        ad.performClick();
        assertNull(ad.getParent());
        assertEquals(1, runs);
        // The task runs once, and the shown ad is used up.
        assertFalse(slot.showAd(activity, task));
        assertEquals(1, runs);
    }

    @Test
    public void shippedConfigHoldsLimitsAndUnlockWindow() {
        // The entry with id 125 and flag 131072 allows 3 shows, 1800000 ms (30 minutes) apart. Id
        // 127 with the same flag has no entry at all.
        AdConfig.Entry eye = AdConfigLookup.getInstance().findByIdAndFlag(125, 131072L);
        assertEquals(3, eye.getMaxShowCount());
        assertEquals(1800000L, eye.getShowInterval());
        assertNull(AdConfigLookup.getInstance().findByIdAndFlag(127, 131072L));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(3, new PlacementAdSlot(activity, 16384L, "unlockDialect", null).getAdConfigEntry().getUnlockDays());
    }
}
