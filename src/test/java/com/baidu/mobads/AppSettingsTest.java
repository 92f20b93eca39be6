/*
 * Checks AppSettings against its PreferenceStore. It covers defaults, values that survive dropping
 * the store's in-memory cache, one-shot flags, a daily usage counter and the camera use counter.
 * Clearing PreferenceStore.cache forces the next reads to come from storage rather than from
 * memory.
 */
package com.baidu.mobads;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void valuesReadBackAfterReopeningAndDefaultsHold() {
        // The defaults are font size 1, no news channel history, and a photo path ending in
        // dzqsk/Camera.
        assertEquals(1, AppSettings.getFontSize());
        assertNull(AppSettings.getNewsChannelHistory());
        assertTrue(AppSettings.getPhotoSaveLocation().endsWith("dzqsk/Camera"));
        AppSettings.setFontSize(3);
        AppSettings.setTtsConfig("{\"voice\":\"x\"}");
        PreferenceStore.cache.clear();
        assertEquals(3, AppSettings.getFontSize());
        assertEquals("{\"voice\":\"x\"}", AppSettings.getTtsConfig());

        // Each consume method returns true only the first time for a key. Null and the empty
        // string are consumed as separate keys.
        assertTrue(AppSettings.consumeKidGuideFirstShow());
        assertFalse(AppSettings.consumeKidGuideFirstShow());
        assertTrue(AppSettings.consumeSpFirstKey(null));
        assertFalse(AppSettings.consumeSpFirstKey(null));
        assertTrue(AppSettings.consumeSpFirstKey(""));
    }

    @Test
    public void dailyUsageResetsOnAnotherDay() {
        // DateUtils.isToday reads the framework clock (1970 here); bring it to the wall clock that
        // recordFunUsageToday stamps with.
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis()));
        AppSettings.recordFunUsageToday(4);
        assertEquals(4, AppSettings.getFunUsageToday());
        // Stamping the last usage three days back makes the count read as 0, because that stamp is
        // no longer today.
        PreferenceStore.getDefault().putLong("last_fun_usage_time", System.currentTimeMillis() - 3 * 24 * 3600 * 1000L);
        assertEquals(0, AppSettings.getFunUsageToday());
    }

    @Test
    public void cameraCountStopsAtNegativeStoredCount() {
        assertEquals(1, AppSettings.incrementCameraUseCount());
        AppSettings.setCameraUseCount(-1);
        // Once the stored count is negative, increment returns it unchanged and leaves it as it
        // is.
        assertEquals(-1, AppSettings.incrementCameraUseCount());
        assertEquals(-1, AppSettings.getCameraUseCount());
    }
}
