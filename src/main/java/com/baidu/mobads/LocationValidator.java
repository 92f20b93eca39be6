/*
 * Checks that a fix is usable. It must be non-null, its latitude within ±90 and its longitude
 * within ±180, and it must not be exactly (0, 0).
 */
package com.baidu.mobads;

import com.amap.api.col._2sl.ls;

/**
 * A fix is valid when it exists and has a latitude and longitude in range, not both zero.
 */
public class LocationValidator {
    public static boolean isValid(ls location) {
        if (location == null) {
            return false;
        }
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        // For example, (0, 0) and (91, 10) are rejected, while (0, 5) passes.
        return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 && !(lat == 0 && lng == 0);
    }
}
