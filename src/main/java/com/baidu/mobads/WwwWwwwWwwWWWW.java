package com.baidu.mobads;

/**
 * Log tags of the ad-cost reporter (scrambled name).
 */
public class WwwWwwwWwwWWWW {
    public static final String WWwwWwWW = "AdCost";
}
