/*
 * Locating contract: call setupClient first, then startLocating to have a fix delivered to the
 * callback.
 */
package com.baidu.mobads;

/**
 * The app's locating service: set up a client, then locate once to a callback.
 */
public interface LocationService {
    void setupClient();

    void startLocating(LocationTracker.LocationCallback listener);
}
