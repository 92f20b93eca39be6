package com.baidu.mobads;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * An ad container: a page that holds native ad slots and shows their ads in its own views. The base
 * page hands it the page's component list, and its native slots report to it.
 */
public interface wWwWwWwwWwWwwW {
    /** Where the ad view sits in the container: gravity, then left, top, right, bottom margins in dp. */
    int[] wwwWwwwW();

    /** The layout the native ad is shown in. */
    int wwwWwWWw();

    /** The list hook: adds the container's ad slots to the page's components. */
    void WWwwWwWW(List<AdSlot2> adSlots);

    /** The ad with this trace id is loaded and may be shown. */
    void wwwWwwwW(String traceId);

    /** The ad was clicked. */
    void WwWwwwwW();

    /** The load result of the ad of this type. */
    void WWwwWwWW(boolean success, boolean fallback, String type);

    /** The view the ad of this type is put in. */
    ViewGroup WwwwwwWW(String type);

    /** The ad view now shows in the container. */
    void WWwwWwWW(View view);

    void onAdClose();
}
