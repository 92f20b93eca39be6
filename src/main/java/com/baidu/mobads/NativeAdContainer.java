/*
 * Contract between a page that hosts native ads and its NativeAdSlot components. The page's slots
 * are collected through addAdSlots. Each slot reports its load result and readiness back to the
 * container. When it shows its ad, the slot asks the container for the parent view, layout,
 * gravity and margins, then reports the shown view and any click.
 */
package com.baidu.mobads;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * An ad container: a page that holds native ad slots and shows their ads in its own views. The base
 * page hands it the page's component list, and its native slots report to it.
 */
public interface NativeAdContainer {
    /** Where the ad view sits in the container: gravity, then left, top, right, bottom margins in dp. */
    int[] getAdGravityAndMargins();

    /** The layout the native ad is shown in. */
    int getAdLayoutId();

    /** The list hook: adds the container's ad slots to the page's components. */
    void addAdSlots(List<PageComponent> adSlots);

    /** The ad with this trace id is loaded and may be shown. */
    void onAdReady(String traceId);

    /** The ad was clicked. */
    void onAdClick();

    /** The load result of the ad of this type. */
    void onAdLoadResult(boolean success, boolean fallback, String type);

    /** The view the ad of this type is put in. */
    ViewGroup getAdParentView(String type);

    /** The ad view now shows in the container. */
    void onAdViewShown(View view);

    void onAdClose();
}
