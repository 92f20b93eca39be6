/*
 * Checks how LocationFilter chooses its reference fix, and that AmapLocationController delivers
 * one location to its listener. fix() builds a fix moved north from (30, 120) by the given metres.
 * taken() advances the main looper clock before filtering, so the wait between fixes can matter.
 * It reports whether the filter returned the fix just passed in.
 */
package com.baidu.mobads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.col._2sl.ls;
import com.amap.api.location.AMapLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    final LocationFilter filter = new LocationFilter();

    /** A fix near (30, 120), moved north by metres, of kind 1 in building "B". */
    static ls fix(String provider, double metres, float accuracy, long time) {
        ls l = new ls(provider);
        // At 111195 metres per degree of latitude, metres become degrees; for example, 500 m adds
        // about 0.0045 degrees.
        l.setLatitude(30 + metres / 111_195.0);
        l.setLongitude(120);
        l.setAccuracy(accuracy);
        l.setTime(time);
        l.locationType = 1;
        l.buildingId = "B";
        return l;
    }

    /** Filters the fix after waiting seconds; tells whether it became the answer. */
    boolean taken(ls fix, int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return filter.filter(fix) == fix;
    }

    @Test
    public void filterKeepsOrSwitchesTheReferenceByItsRules() {
        ls first = fix("network", 0, 50, 1);
        assertTrue(taken(first, 0));
        // A fix 500 m away with worse accuracy is returned, yet the reference stays on the first
        // fix.
        assertTrue(taken(fix("network", 500, 80, 1), 0));
        assertSame(first, filter.lastLocation);
        assertTrue(taken(fix("gps", 1, 60, 2), 0));
        // A network fix with 500 m accuracy right after a GPS fix is rejected. It is still
        // rejected after a further 20 s, and taken after another 20 s.
        assertFalse(taken(fix("network", 1, 500, 4), 0));
        assertFalse(taken(fix("network", 1, 500, 5), 20));
        assertTrue(taken(fix("network", 1, 500, 6), 20));
        assertTrue(taken(fix("network", 1, 50, 7), 0));
        // A 2 m move with slightly better accuracy does not replace the reference, but a 49 m move
        // does.
        assertFalse(taken(fix("network", 3, 40, 8), 0));
        assertTrue(taken(fix("network", 50, 40, 9), 0));
        // After 31 s even a fix with 800 m accuracy is taken.
        assertTrue(taken(fix("network", 50, 800, 10), 31));
        assertTrue(taken(fix("network", 55, 150, 11), 0));
        ls otherBuilding = fix("network", 55, 150, 12);
        otherBuilding.buildingId = "C";
        // A change of building id is taken even at the same spot and accuracy as the previous fix.
        assertTrue(taken(otherBuilding, 0));
    }

    @Test
    public void amapControllerLocatesOnceToTheListener() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(31.2);
        // Robolectric's location manager supplies this last-known network fix, which the
        // controller is expected to pass through.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        AmapLocationController controller = AmapLocationController.getInstance();
        controller.setupClient();
        List<AMapLocation> got = new ArrayList<>();
        controller.startLocating(got::add);
        // Running the posted tasks delivers exactly one location, with latitude 31.2.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        assertEquals(31.2, got.get(0).getLatitude(), 1e-9);
    }
}
