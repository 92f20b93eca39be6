package com.amap.api.location;

/**
 * Stand-in for Amap's location listener.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
