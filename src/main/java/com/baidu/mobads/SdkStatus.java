/*
 * Shared instance that asks GMMediationAdSdk on each isReady call rather than caching, so the
 * answer follows the SDK's current state.
 */
package com.baidu.mobads;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * Whether the ad mediation SDK has been initialised.
 */
public class SdkStatus {
    public static final SdkStatus INSTANCE = new SdkStatus();

    public static SdkStatus getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return GMMediationAdSdk.isInitSuccess();
    }
}
