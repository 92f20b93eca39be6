package com.baidu.mobads;

/**
 * A page of the home screen, as its host activity sees it.
 */
public interface HomeTabPage {
    /** The page was selected. */
    void onPageSelected();

    /** The page's tab was tapped again. */
    void onTabReselected();

    /** The page was left. */
    void onPageUnselected();

    /** The weather was delivered to the page. */
    void onWeatherUpdate(WeatherEvent weatherEvent);

    /** The reading font size was changed. */
    void onFontSizeChange(FontSizeEvent event);
}
