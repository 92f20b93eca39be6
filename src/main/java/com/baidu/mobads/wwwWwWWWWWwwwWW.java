package com.baidu.mobads;

/**
 * wwwWwWWWWWwwwWW: a page of the home screen, as its host activity sees it.
 */
public interface wwwWwWWWWWwwwWW {
    /** The page was selected. */
    void wwwwWwwW();

    /** The page's tab was tapped again. */
    void wWwWwWWw();

    /** The page was left. */
    void WwWwwwWW();

    /** The weather was delivered to the page. */
    void WWwwWwWW(wWWWwWWwWwWwwww weatherEvent);

    /** The reading font size was changed. */
    void onFontSizeChange(wWWwWwwWwWWwWwW event);
}
