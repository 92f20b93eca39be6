/*
 * Each getter returns the string that the constructor got, unchecked, so any may be null.
 */
package com.bytedance.msdk.api;

/**
 * Stand-in for the ad mediation SDK's price info of a shown ad (the price in cents).
 */
public class GMAdEcpmInfo {
    public final String adNetworkPlatformId;
    public final String adNetworkRitId;
    public final String customAdNetworkPlatformName;
    public final String preEcpm;

    public GMAdEcpmInfo(String adNetworkPlatformId, String adNetworkRitId, String customAdNetworkPlatformName, String preEcpm) {
        this.adNetworkPlatformId = adNetworkPlatformId;
        this.adNetworkRitId = adNetworkRitId;
        this.customAdNetworkPlatformName = customAdNetworkPlatformName;
        this.preEcpm = preEcpm;
    }

    public String getAdNetworkPlatformId() {
        return adNetworkPlatformId;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getCustomAdNetworkPlatformName() {
        return customAdNetworkPlatformName;
    }

    public String getPreEcpm() {
        return preEcpm;
    }
}
