/*
 * Manages one full-screen ad over an activity's content. loadAd takes an ad title from the ad
 * network when none is held, and isAdReady loads one on demand. showAd either adds a
 * click-to-close overlay and defers the task until that click, or runs the task at once. The
 * optional listener, taken from a fragment that implements AdSlotListener, hears load, show and
 * close.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adnetwork.AdNetwork;

/**
 * A placement ad slot (interstitial-style): loads an ad from the ad network, shows it over the page
 * and runs the task after the ad when the ad closes. Without an ad it is not ready, and the task
 * runs at once. A page made with a fragment that is an ad listener tells it about its ads.
 */
public class PlacementAdSlot extends PageComponent {
    public final long flag;
    public final String name;
    public AdSlotListener listener;
    /** Title of the loaded ad, or null when the slot has none. */
    public String adTitle;
    public View adView;

    public PlacementAdSlot(Activity activity, long flag, String name, String scene) {
        super(activity);
        this.flag = flag;
        this.name = name;
    }

    public PlacementAdSlot(Fragment fragment, long flag, String name, String scene) {
        this(fragment.getActivity(), flag, name, scene);
        // Only a fragment that implements AdSlotListener becomes the listener; otherwise the
        // listener stays null.
        if (fragment instanceof AdSlotListener) {
            listener = (AdSlotListener) fragment;
        }
    }

    /** Loads an ad when the slot has none. */
    public void loadAd(Activity activity) {
        // An ad already held is kept, so repeated calls never take another.
        if (adTitle == null) {
            adTitle = AdNetwork.takeAd(name);
            if (adTitle != null && listener != null) {
                listener.onAdLoad(name);
            }
        }
    }

    /** Whether an ad is ready to show; loads one first when there is none. */
    public boolean isAdReady(Activity activity) {
        loadAd(activity);
        return adTitle != null;
    }

    /**
     * Shows the ad and runs task when it closes, returning true. When no ad is ready (or no
     * activity), task runs at once and it returns false.
     */
    public boolean showAd(Activity activity, final AfterAdTask task) {
        ViewGroup content = activity == null ? null : activity.findViewById(android.R.id.content);
        // This branch is also taken when an overlay is already up, so a second show runs its task
        // at once instead of stacking overlays.
        if (content == null || adView != null || !isAdReady(activity)) {
            if (task != null) {
                task.trigger();
            }
            return false;
        }
        TextView view = new TextView(activity);
        view.setText(adTitle + "\n\n关闭");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(0xCC000000);
        // Closing removes the overlay, then tells the listener, then runs the task, so the task
        // sees the page without the ad.
        view.setOnClickListener(v -> {
            removeAd();
            if (listener != null) {
                listener.onAdClose(name);
            }
            if (task != null) {
                task.trigger();
            }
        });
        // The title is consumed here, so the next showAd must load a fresh ad.
        adTitle = null;
        adView = view;
        // The overlay fills the whole content view, with white text on a translucent black
        // backdrop.
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onAdShow(name);
        }
        return true;
    }

    /** Removes the shown ad, if any. */
    public void removeAd() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }

    /** The slot's entry in the ad config: its show limits and unlock window, or null. */
    public AdConfig.Entry getAdConfigEntry() {
        return AdConfigLookup.getInstance().findByFlag(flag);
    }

    @Override
    public void onDestroy() {
        // Destroying the page only removes the overlay; a pending task is not run.
        removeAd();
    }
}
