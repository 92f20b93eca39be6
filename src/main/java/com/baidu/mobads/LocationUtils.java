/*
 * Gives the location filter a boot-based clock and the distance in metres between two coordinates.
 */
package com.baidu.mobads;

import android.location.Location;
import android.os.SystemClock;

/**
 * Time and distance for the location filter.
 */
public class LocationUtils {
    /** Milliseconds since boot. */
    public static long now() {
        // This clock keeps counting through deep sleep and ignores wall-clock changes, so
        // intervals between fixes stay correct.
        return SystemClock.elapsedRealtime();
    }

    /** Metres between {lat1, lng1, lat2, lng2}. */
    public static float distance(double[] points) {
        float[] result = new float[1];
        // points must hold at least four values; Location.distanceBetween writes the distance into
        // result[0].
        Location.distanceBetween(points[0], points[1], points[2], points[3], result);
        return result[0];
    }
}
