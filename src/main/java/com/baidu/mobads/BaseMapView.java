package com.baidu.mobads;

/**
 * A map view of the map engine.
 */
public interface BaseMapView {
}
