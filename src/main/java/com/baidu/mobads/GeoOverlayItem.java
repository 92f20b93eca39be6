package com.baidu.mobads;

/**
 * Something drawn over a map view at a map position.
 */
public interface GeoOverlayItem {
}
