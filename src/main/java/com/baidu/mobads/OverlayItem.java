package com.baidu.mobads;

/**
 * Something drawn over a map view at a screen position.
 */
public interface OverlayItem {
}
