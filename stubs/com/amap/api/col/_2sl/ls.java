package com.amap.api.col._2sl;

import android.location.Location;

/**
 * Stand-in for Amap's internal location type: an Android Location with a
 * building id and the kind of fix (getLocationType: 1 satellite, 5 wifi, 6 cell).
 */
public class ls extends Location {
    public String buildingId = "";
    public int locationType;

    public ls(String provider) {
        super(provider);
    }

    public String getBuildingId() {
        return buildingId;
    }

    public int getLocationType() {
        return locationType;
    }
}
