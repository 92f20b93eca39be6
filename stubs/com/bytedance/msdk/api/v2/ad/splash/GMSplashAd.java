package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/**
 * Stand-in for the ad mediation SDK's splash ad. loadAd answers on the
 * main looper: an empty ad unit id fails, any other loads. showAd puts a plain placeholder view in
 * the container and reports the show; a click on it reports a click; after DISPLAY_MS it
 * reports dismissal. The price it reports is stubPreEcpm (cents).
 */
public class GMSplashAd {
    public static final long DISPLAY_MS = 5000;
    public static String stubPreEcpm = "0";

    public final Activity activity;
    public final String ritId;
    public GMSplashAdListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public GMSplashAd(Activity activity, String ritId) {
        this.activity = activity;
        this.ritId = ritId;
    }

    /**
     * The slot is ignored and onAdLoadTimeout never fires, while the SDK requests an ad over the
     * network.
     */
    public void loadAd(GMAdSlotSplash slot, GMSplashAdLoadCallback callback) {
        handler.post(() -> {
            if (ritId == null || ritId.isEmpty()) {
                callback.onSplashAdLoadFail(new AdError(40001, "no ad unit id"));
            } else {
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.rgb(255, 152, 0));
        placeholder.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onAdShow();
        }
        // Dismissal comes after a fixed five seconds and onAdSkip never fires, unlike the SDK's
        // splash with its skip button.
        handler.postDelayed(() -> {
            if (listener != null) {
                listener.onAdDismiss();
            }
        }, DISPLAY_MS);
    }

    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo("stub", ritId, "", stubPreEcpm);
    }
}
