/*
 * Base lifecycle hooks for page parts. Every hook does nothing here, so subclasses override only
 * the hooks they need.
 */
package com.baidu.mobads;

import android.app.Activity;

/**
 * A page component (an ad slot, a share item, a presenter). A page collects its components through
 * its list hooks, then calls onCreate once its views exist, onResume and onPause with the page,
 * and onDestroy when the page's views go away.
 */
public class PageComponent {
    /**
     * The host activity; the ad slots use it to inflate views and to convert dp.
     */
    public Activity activity;

    public PageComponent(Activity activity) {
        this.activity = activity;
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
