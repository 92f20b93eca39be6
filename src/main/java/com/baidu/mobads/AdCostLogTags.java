/*
 * Holds the log tag shared by the ad-cost classes.
 */
package com.baidu.mobads;

/**
 * Log tags of the ad-cost reporter.
 */
public class AdCostLogTags {
    public static final String TAG = "AdCost";
}
