package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad mediation SDK: initialize marks it ready and
 * loads its config on the main looper, then tells the registered callbacks.
 */
public class GMMediationAdSdk {
    public static boolean initSuccess;
    public static boolean configLoaded;
    public static final List<GMSettingConfigCallback> callbacks = new ArrayList<>();

    public static void initialize(Context context) {
        initSuccess = true;
        // Config is marked loaded on the next main-looper turn, unlike the SDK, which fetches it
        // from its server.
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            List<GMSettingConfigCallback> waiting = new ArrayList<>(callbacks);
            callbacks.clear();
            for (GMSettingConfigCallback callback : waiting) {
                callback.configLoad();
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        callbacks.add(callback);
    }
}
