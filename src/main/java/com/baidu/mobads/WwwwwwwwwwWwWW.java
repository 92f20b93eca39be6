package com.baidu.mobads;

/**
 * The ad listener: what a page hears from its placement ad slots, by slot name.
 */
public interface WwwwwwwwwwWwWW {
    /** The ad was shown. */
    void WwwwWwWW(String adName);

    void onAdLoad(String adName);

    /** The ad was closed. */
    void wWWWWwWw(String adName);
}
