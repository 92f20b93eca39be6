package com.baidu.mobads;

/**
 * Marker interface.
 */
public interface ProviderMarker {
}
