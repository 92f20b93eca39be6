/*
 * Takes one ad from the ad network in onCreate and notifies its listener and container. showAd
 * then inflates the container's layout with the ad title into the container's parent view, placed
 * by the container's gravity and margins. Heights may be set before or after the ad is shown.
 * onDestroy removes the view and drops the container.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.adnetwork.AdNetwork;
import com.talnodex.dzqsk.R;

/**
 * A native ad slot: loads one ad from the ad network when the page creates it, reports the result
 * to its ad container, and shows the ad in the container's view when the container asks.
 */
public class NativeAdSlot extends PageComponent {
    public final int adId;
    public final String name;
    public final AdSlotListener listener;
    /** Set by the base page for the ad container that added this slot. */
    public NativeAdContainer container;
    public String adTitle;
    public View adView;
    /**
     * Pixel heights of the ad view and its media view; both stay WRAP_CONTENT until setAdHeights
     * is called.
     */
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int mediaHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public NativeAdSlot(Activity activity, int adId, long flag, String name, String scene,
            AdSlotListener listener) {
        super(activity);
        this.adId = adId;
        this.name = name;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        adTitle = AdNetwork.takeAd(name);
        // The listener hears only about a successful load, while the container hears either
        // result.
        if (listener != null && adTitle != null) {
            listener.onAdLoad(name);
        }
        if (container != null) {
            container.onAdLoadResult(adTitle != null, false, name);
            if (adTitle != null) {
                // The trace id joins the slot name and the ad id with a dash; for example, "feed"
                // and 3 give "feed-3".
                container.onAdReady(name + "-" + adId);
            }
        }
    }

    /** Shows the loaded ad in the container's view. */
    public void showAd() {
        ViewGroup parent = container == null ? null : container.getAdParentView(name);
        // Returns without a loaded ad, when the ad is already shown, or without a parent view, so
        // repeated calls add at most one view.
        if (adTitle == null || adView != null || parent == null) {
            return;
        }
        adView = LayoutInflater.from(activity).inflate(container.getAdLayoutId(), parent, false);
        ((TextView) adView.findViewById(R.id.tv_ad_title)).setText(adTitle);
        // place must hold at least five entries: index 0 is the gravity and 1–4 are the margins,
        // converted to pixels here.
        int[] place = container.getAdGravityAndMargins();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height, place[0]);
        params.setMargins(AdPositionHelper.dpToPx(activity, place[1]), AdPositionHelper.dpToPx(activity, place[2]),
                AdPositionHelper.dpToPx(activity, place[3]), AdPositionHelper.dpToPx(activity, place[4]));
        parent.addView(adView, params);
        // Runs after addView so the stored heights, including the media height, reach the attached
        // view.
        applyHeights();
        // Clicks go to the container, not to the slot listener.
        adView.setOnClickListener(v -> container.onAdClick());
        container.onAdViewShown(adView);
        if (listener != null) {
            listener.onAdShow(name);
        }
    }

    /** Sets the heights of the ad view and of its media in pixels. */
    public void setAdHeights(Activity activity, int height, int mediaHeight) {
        this.height = height;
        this.mediaHeight = mediaHeight;
        applyHeights();
    }

    public void applyHeights() {
        // With no ad view yet, the heights just stay stored and showAd applies them.
        if (adView != null) {
            adView.getLayoutParams().height = height;
            adView.findViewById(R.id.iv_ad_media).getLayoutParams().height = mediaHeight;
            adView.requestLayout();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
        // With the container gone, a later showAd returns early.
        container = null;
    }
}
