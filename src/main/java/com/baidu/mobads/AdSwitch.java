/*
 * Holds the store-review flag.
 */
package com.baidu.mobads;

/**
 * Whether the app is under store review ("check open"): then features open without watching an ad.
 */
public class AdSwitch {
    /**
     * Static and false by default; nothing here sets it.
     */
    public static boolean checkOpen;

    public static boolean isCheckOpen() {
        return checkOpen;
    }
}
