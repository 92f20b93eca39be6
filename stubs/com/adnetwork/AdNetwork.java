package com.adnetwork;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad network behind the app's ad slots. It holds
 * no ads: only a caller's own putAd gives a slot name one ad, which the slot takes when it loads.
 */
public class AdNetwork {
    public static final Map<String, String> ads = new HashMap<>();

    /** Gives the slot named slotName one ad with this title. */
    public static void putAd(String slotName, String title) {
        ads.put(slotName, title);
    }

    /** Hands out the ad waiting for slotName, or null when the network has none. */
    public static String takeAd(String slotName) {
        return ads.remove(slotName);
    }
}
