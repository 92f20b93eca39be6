/*
 * LocationCallback adds nothing to AMapLocationListener; it only names the callback type that
 * LocationService takes.
 */
package com.baidu.mobads;

import com.amap.api.location.AMapLocationListener;

/**
 * Locating of the app: LocationCallback is what receives a fix.
 */
public class LocationTracker {
    public interface LocationCallback extends AMapLocationListener {
    }
}
