/*
 * Tracks the last resumed activity through the application's lifecycle callbacks, so a
 * ToastHandler can reach a live window. create registers the holder. From then on each resume
 * replaces the weak reference, and destroying the tracked activity calls handler.hide() and
 * forgets it.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the app's current (last resumed) activity, whose window a ToastHandler shows its toast
 * in. When that activity is destroyed the toast is taken down first.
 */
public class WindowHolder implements Application.ActivityLifecycleCallbacks {
    public final ToastHandler handler;
    /**
     * Weak, so the holder never keeps a finished activity in memory. It is null before the first
     * resume and after the tracked activity is destroyed.
     */
    public WeakReference<Activity> current;

    public WindowHolder(ToastHandler handler) {
        this.handler = handler;
    }

    public static WindowHolder create(ToastHandler handler, Application application) {
        WindowHolder holder = new WindowHolder(handler);
        application.registerActivityLifecycleCallbacks(holder);
        return holder;
    }

    public Activity getActivity() {
        return current == null ? null : current.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Identity check: destroying an activity that is not the last resumed one, such as one
        // lower on the stack, leaves the current reference in place.
        if (getActivity() == activity) {
            handler.hide();
            current = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
