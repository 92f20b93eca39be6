package com.amap.api.location;

import com.amap.api.col._2sl.ls;

/**
 * Stand-in for Amap's location result: a location, or an error code (0 is a fix).
 */
public class AMapLocation extends ls {
    public int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }
}
