/*
 * Declares the events an ad holder passes on, from load or error through impression, click, video
 * end, download and install.
 */
package com.baidu.mobads;

/**
 * The steps of an ad's life that its holder reports.
 */
public interface AdCallback {
    void onAdLoaded(Object ad);

    void onAdError(String message);

    void onAdImpression();

    void onAdClicked();

    void onVideoComplete();

    void onDownloadStart();

    void onAdDownloadFinished();

    void onAdInstall();
}
