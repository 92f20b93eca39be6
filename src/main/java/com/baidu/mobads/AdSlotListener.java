/*
 * Defines what a page hears from its placement ad slots, keyed by slot name.
 */
package com.baidu.mobads;

/**
 * The ad listener: what a page hears from its placement ad slots, by slot name.
 */
public interface AdSlotListener {
    /** The ad was shown. */
    void onAdShow(String adName);

    /**
     * The ad was loaded.
     */
    void onAdLoad(String adName);

    /** The ad was closed. */
    void onAdClose(String adName);
}
