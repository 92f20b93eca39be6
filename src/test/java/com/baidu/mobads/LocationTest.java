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
import com.amap.api.location.AMapLocationClientOption;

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

    /** A fix near (30, 120), moved north by metres. */
    static ls fix(String provider, double metres, float accuracy, long time, int type, String building) {
        ls l = new ls(provider);
        l.setLatitude(30 + metres / 111_195.0);
        l.setLongitude(120);
        l.setAccuracy(accuracy);
        l.setTime(time);
        l.locationType = type;
        l.buildingId = building;
        return l;
    }

    static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void filterKeepsOrSwitchesTheReferenceByItsRules() {
        ls a = fix("network", 0, 50, 1, 5, "");
        assertSame(a, filter.filter(a));
        ls sameTime = fix("network", 500, 80, 1, 5, "");
        assertSame(sameTime, filter.filter(sameTime));
        assertSame(a, filter.lastLocation);
        ls gps = fix("gps", 1, 60, 2, 1, "");
        assertSame(gps, filter.filter(gps));
        ls building = fix("network", 1, 60, 3, 1, "B2");
        assertSame(building, filter.filter(building));

        // Coarse fixes are held back until they last past 30 s.
        ls coarse1 = fix("network", 1, 500, 4, 1, "B2");
        assertSame(building, filter.filter(coarse1));
        wait(20);
        assertSame(building, filter.filter(fix("network", 1, 500, 5, 1, "B2")));
        wait(20);
        ls coarse3 = fix("network", 1, 500, 6, 1, "B2");
        assertSame(coarse3, filter.filter(coarse3));

        // A fine fix replaces a coarse reference at once.
        ls fine = fix("network", 1, 50, 7, 1, "B2");
        assertSame(fine, filter.filter(fine));

        // After 30 s without calls any fix is taken.
        wait(31);
        ls late = fix("network", 1, 800, 8, 1, "B2");
        assertSame(late, filter.filter(late));
    }

    @Test
    public void smallMoveNeedsMuchBetterAccuracy() {
        ls ref = fix("network", 0, 800, 1, 5, "");
        filter.filter(ref);
        ls muchBetter = fix("network", 5, 150, 2, 5, "");
        assertSame(muchBetter, filter.filter(muchBetter));
        ls notEnough = fix("network", 2, 120, 3, 5, "");
        assertSame(muchBetter, filter.filter(notEnough));
        ls farMove = fix("network", 50, 120, 4, 5, "");
        assertSame(farMove, filter.filter(farMove));
        ls invalid = fix("network", 0, 50, 5, 5, "");
        invalid.setLatitude(0);
        invalid.setLongitude(0);
        assertSame(invalid, filter.filter(invalid));
    }

    @Test
    public void amapControllerLocatesOnceToTheListener() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(31.2);
        here.setLongitude(121.5);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        AmapLocationController controller = AmapLocationController.getInstance();
        controller.setupClient();
        List<AMapLocation> got = new ArrayList<>();
        controller.startLocating(got::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AMapLocationClientOption.AMapLocationMode.Battery_Saving, controller.clientOption.locationMode);
        assertEquals(1, got.size());
        assertEquals(0, got.get(0).getErrorCode());
        assertEquals(31.2, got.get(0).getLatitude(), 1e-9);
    }
}
