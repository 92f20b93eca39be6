/*
 * Reports whether the express ad SDK has started.
 */
package com.baidu.mobads;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Whether the express ad SDK has been initialised.
 */
public class AdSdk {
    public static final AdSdk INSTANCE = new AdSdk();

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /**
     * Asks TTAdSdk each time; nothing is cached here.
     */
    public boolean isReady() {
        return TTAdSdk.isInitSuccess();
    }
}
