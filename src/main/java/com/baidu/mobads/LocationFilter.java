/*
 * Singleton that smooths a stream of location fixes. For each new fix it decides whether to report
 * that fix or keep reporting the previously accepted one. filter is the only entry point. Every
 * decision rests on shared fields: the accepted fix, the time of the last switch, the start of a
 * run of poor fixes and the time of the previous call. filter itself is not synchronized.
 */
package com.baidu.mobads;

import android.text.TextUtils;

import com.amap.api.col._2sl.ls;

public final class LocationFilter {
    public static LocationFilter instance;
    public ls lastLocation = null;
    public long switchTime = 0;
    public long firstFixTime = 0;
    public long lastCheckTime = 0;

    public static synchronized LocationFilter getInstance() {
        if (instance == null) {
            instance = new LocationFilter();
        }
        return instance;
    }

    public final ls filter(ls aMapLocation) {
        ls ret;
        // A gap of more than 30000 ms since the previous call resets the filter. The new fix is
        // then taken as it is, without any validity check.
        if (LocationUtils.now() - lastCheckTime > 30000) {
            lastLocation = aMapLocation;
            lastCheckTime = LocationUtils.now();
            return aMapLocation;
        }
        lastCheckTime = LocationUtils.now();
        if (LocationValidator.isValid(lastLocation)
                && LocationValidator.isValid(aMapLocation)) {
            // A fix with the same timestamp as the stored one and accuracy under 300 is returned
            // but not stored. Later calls still compare against the older fix.
            if (aMapLocation.getTime() == lastLocation.getTime()
                    && aMapLocation.getAccuracy() < 300) {
                return aMapLocation;
            }
            // GPS fixes, a change in the location type, or a non-empty different building ID are always
            // accepted.
            if (aMapLocation.getProvider().equalsIgnoreCase("gps")
                    || aMapLocation.getLocationType() != lastLocation
                    .getLocationType()
                    || !(aMapLocation.getBuildingId().equals(lastLocation
                    .getBuildingId()) || TextUtils.isEmpty(aMapLocation
                    .getBuildingId()))) {
                switchTime = LocationUtils.now();
                lastLocation = aMapLocation;
                ret = aMapLocation;
            } else {
                float mLast = LocationUtils.distance(new double[]{
                        aMapLocation.getLatitude(),
                        aMapLocation.getLongitude(),
                        lastLocation.getLatitude(),
                        lastLocation.getLongitude()});
                float fixLast = lastLocation.getAccuracy();
                float fixThis = aMapLocation.getAccuracy();
                float fixDiff = fixThis - fixLast;
                long curTime = LocationUtils.now();
                long timeDiffLastSwitch = curTime - switchTime;
                // A poor new fix (over 299) that follows a good one (under 101) or another poor
                // one does not replace the stored fix at first. Only once poor fixes have lasted
                // over 30000 ms since firstFixTime is the new one taken.
                if ((fixLast < 101 && fixThis > 299)
                        || (fixLast > 299 && fixThis > 299)) {
                    if (firstFixTime == 0) {
                        firstFixTime = curTime;
                        ret = lastLocation;
                    } else if (curTime - firstFixTime > 30000) {
                        switchTime = curTime;
                        lastLocation = aMapLocation;
                        firstFixTime = 0;
                        ret = aMapLocation;
                    } else {
                        ret = lastLocation;
                    }
                } else if (fixThis < 101 && fixLast > 299) {
                    switchTime = curTime;
                    lastLocation = aMapLocation;
                    firstFixTime = 0;
                    ret = aMapLocation;
                } else {
                    if (fixThis <= 299) {
                        firstFixTime = 0;
                    }
                    // For a small move with accuracy over 5, the new fix is taken only if accuracy
                    // drops by more than 300 and the old value is at least double the new. For
                    // example, 450 to 120 gives a diff of -330 and a ratio of 3.75, so the fix
                    // switches. 400 to 150 gives -250, so the old fix is kept.
                    if (mLast < 10 && mLast > 0.1 && fixThis > 5) {
                        if (fixDiff >= -300) {
                            return lastLocation;
                        }
                        if (!(fixLast / fixThis >= 2)) {
                            return lastLocation;
                        }
                        switchTime = curTime;
                    } else {
                        // A fix whose accuracy grew by 300 or more within 30000 ms of the last
                        // switch is rejected.
                        if (fixDiff >= 300
                                && timeDiffLastSwitch < 30000) {
                            return lastLocation;
                        }
                        switchTime = LocationUtils.now();
                    }
                    lastLocation = aMapLocation;
                    ret = aMapLocation;
                }
            }
            return ret;
        }
        // If either fix fails LocationValidator, the new fix replaces the stored one
        // unconditionally.
        switchTime = LocationUtils.now();
        lastLocation = aMapLocation;
        return lastLocation;
    }
}
