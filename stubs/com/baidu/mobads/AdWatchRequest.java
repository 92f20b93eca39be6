package com.baidu.mobads;

import android.app.Activity;

/**
 * Stand-in for a rewarded-video ad request. A started
 * request stays open as the current one; no ad is shown, and the request reports the ad as
 * watched only when a caller calls reportWatched on it.
 */
public class AdWatchRequest {
    public static AdWatchRequest current;

    public Runnable onWatched;

    public AdWatchRequest(Activity activity, int adType) {
    }

    public void start(Runnable onWatched) {
        this.onWatched = onWatched;
        current = this;
    }

    public void reportWatched() {
        if (current == this) {
            current = null;
        }
        if (onWatched != null) {
            onWatched.run();
        }
    }
}
