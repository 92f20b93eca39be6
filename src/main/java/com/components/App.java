/*
 * Initialises app-wide services once per process, in order. AppContextHolder comes first so later
 * code can reach the application context, then the MMKV store, then the GMMediationAdSdk and
 * TTAdSdk ad SDKs.
 */
package com.components;

import android.app.Application;

import com.baidu.mobads.AppContextHolder;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

/**
 * The app's Application: sets the context holder, opens the key-value store and starts the splash
 * and express ad SDKs before any screen starts.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.setContext(this);
        MMKV.initialize(this);
        GMMediationAdSdk.initialize(this);
        TTAdSdk.init(this);
    }
}
