/*
 * Holds one ad for a concrete ad SDK subclass and relays its life-cycle events. load stores the
 * placement id and listener, then calls the subclass's loadInternal; the subclass reports back
 * through the AdCallback methods, and this class forwards each one to the stored listener.
 * onAdLoaded also keeps the ad object so that destroy can pass it to destroyInternal before
 * clearing both the object and the listener.
 */
package com.baidu.mobads;

import android.view.View;

/**
 * Base of the ad holders: load(placementId) starts loadInternal, each step is passed on to the
 * callback, the loaded ad object is kept, and destroy hands it to destroyInternal.
 */
public abstract class AdBase implements AdCallback {
    /**
     * Set by load before loadInternal runs, so the subclass can read it while loading.
     */
    public String mPlacementId;
    /**
     * Filled by onAdLoaded and cleared by destroy; it stays null if no ad has loaded.
     */
    public Object mAdObject;
    public AdCallback callback;

    public abstract int getAdType();

    public abstract void loadInternal();

    public abstract void destroyInternal(Object unionApi);

    public abstract String sdkName();

    public abstract View getView();

    public abstract int getActionType();

    /**
     * Both fields are stored before loadInternal, so a subclass that reports synchronously inside
     * loadInternal still reaches this listener.
     */
    public void load(String placementId, AdCallback callback) {
        this.mPlacementId = placementId;
        this.callback = callback;
        loadInternal();
    }

    /**
     * The object goes to destroyInternal before it is cleared, and it may be null if no ad loaded;
     * once the listener is null, later events from the SDK are dropped by the null checks below.
     */
    public void destroy() {
        destroyInternal(mAdObject);
        mAdObject = null;
        callback = null;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The ad is kept even when no listener is set, so destroy can still release it.
        mAdObject = ad;
        if (callback != null) {
            callback.onAdLoaded(ad);
        }
    }

    @Override
    public void onAdError(String message) {
        if (callback != null) {
            callback.onAdError(message);
        }
    }

    @Override
    public void onAdImpression() {
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public void onVideoComplete() {
        if (callback != null) {
            callback.onVideoComplete();
        }
    }

    @Override
    public void onDownloadStart() {
        if (callback != null) {
            callback.onDownloadStart();
        }
    }

    @Override
    public void onAdDownloadFinished() {
        if (callback != null) {
            callback.onAdDownloadFinished();
        }
    }

    @Override
    public void onAdInstall() {
        if (callback != null) {
            callback.onAdInstall();
        }
    }
}
