/*
 * Both queries fetch the context from AppContextHolder on each call and store nothing. The single
 * shared instance therefore holds no state, and each answer reflects the system at the moment of
 * the call.
 */
package com.baidu.mobads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Facts about the app and device: when the app was installed, and whether the
 * device is on wifi.
 */
public class AppDeviceInfo {
    public static final AppDeviceInfo INSTANCE = new AppDeviceInfo();

    public static AppDeviceInfo getInstance() {
        return INSTANCE;
    }

    /** The first install time in milliseconds, or 0 when unknown. */
    public long getFirstInstallTime() {
        Context context = AppContextHolder.getContext();
        try {
            // Flags 0 asks for no extra package data. The app queries its own package name, so the
            // not-found branch only serves as a fallback returning 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    /** Whether the active network is a connected wifi. */
    public boolean isWifiConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both lead to false instead of an
        // exception.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
