/*
 * Subclasses call the report and notify methods as the ad moves through load, show, click and
 * dismiss. Each one forwards to the listener only while one is set, so after destroy every
 * notification is silently dropped. loadAd and prepareShow reset the dismissed flag, which makes
 * dismissSplash fire at most once between those calls.
 */
package com.baidu.mobads;

import android.view.ViewGroup;

/**
 * Base of the ad loaders: the listener told of each step, the price info of the shown ad, and
 * whether the loader is still usable (not destroyed). Dismissal is told once.
 */
public abstract class BaseAdLoader implements AdLoader {
    public interface Listener {
        void onAdFailed(String message);

        void onAdLoaded();

        void onAdShow();

        void onAdClicked();

        void onAdDismiss();
    }

    public Listener listener;
    public boolean destroyed;
    public boolean dismissed;
    public String adNetworkPlatformId;
    public String adNetworkRitId;
    public String customAdNetworkPlatformName;
    public double ecpmValue;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isAvailable() {
        return !destroyed;
    }

    public void destroy() {
        destroyed = true;
        // Dropping the listener also lets go of whatever the listener refers to.
        listener = null;
    }

    @Override
    public void loadAd(String ritId, long timeout, ViewGroup container) {
        this.dismissed = false;
    }

    public void reportFailure(String message) {
        if (listener != null) {
            listener.onAdFailed(message);
        }
    }

    public void prepareShow() {
        dismissed = false;
    }

    public void showSplashAd() {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void notifyShown() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public void notifyClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public void dismissSplash() {
        // The flag is set before the callback, so reaching dismissSplash again from inside
        // onAdDismiss does not fire a second time.
        if (!dismissed && listener != null) {
            dismissed = true;
            listener.onAdDismiss();
        }
    }
}
