/*
 * Loads a mediated splash ad and shows it in a caller-supplied container, reporting the outcome
 * through BaseAdLoader hooks. loadAd checks availability and SDK readiness, stores the slot id and
 * container, then either loads at once or waits for the mediation config callback. loadSplashAd
 * builds a screen-sized slot and, once loading succeeds, attaches a show listener that copies ecpm
 * details into inherited fields before notifying show, click and dismiss events.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class SplashAdLoader extends BaseAdLoader implements AdLoader {

    public Activity activity;
    public String ritId;
    public ViewGroup container;
    public GMSplashAd gmSplashAd;

    public SplashAdLoader(Activity act) {
        this.activity = act;
    }

    /**
     * Registered only while the config is not yet loaded; configLoad then runs the same load path
     * using the ritId and container stored earlier.
     */
    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadSplashAd();
        }
    };

    public final void loadSplashAd() {
        // Kept in a field because the callbacks below read it back to set the listener, fetch ecpm
        // and show the ad; each load replaces the previous instance.
        gmSplashAd = new GMSplashAd(activity, ritId);
        // The image size is the screen width and height from UIUtils, and the slot's load timeout
        // is a fixed 5000 ms.
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder().setImageAdSize(UIUtils.getScreenWidth(activity),
                        UIUtils.getScreenHeight(activity))
                .setTimeOut(5000)
                .setSplashButtonType(1)
                .setDownloadType(1)
                .setForceLoadBottom(false)
                .build();
        gmSplashAd.loadAd(adSlot, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                // With no container, a successful load is dropped: no listener is attached,
                // nothing is shown and no failure is reported.
                if (container != null) {
                    gmSplashAd.setAdSplashListener(new GMSplashAdListener() {
                        @Override
                        public void onAdShow() {
                            //获取展示填充成功的adn的ecpm信息
                            GMAdEcpmInfo ecpm = gmSplashAd.getShowEcpm();
                            if (ecpm != null) {
                                adNetworkPlatformId = ecpm.getAdNetworkPlatformId();
                                adNetworkRitId = ecpm.getAdNetworkRitId();
                                customAdNetworkPlatformName = ecpm.getCustomAdNetworkPlatformName();
                                try {
                                    // getPreEcpm is parsed and divided by 100, so "1250" becomes
                                    // 12.5; a non-numeric value leaves ecpmValue as it was.
                                    ecpmValue = Double.parseDouble(ecpm.getPreEcpm()) / 100.0;
                                } catch (NumberFormatException e) {
                                    // unparsable price is ignored
                                }
                            }
                            // Shown is notified even when no ecpm info was available.
                            notifyShown();
                        }

                        @Override
                        public void onAdShowFail(AdError adError) {
                            reportFailure(StringDecoder.decode(""));
                        }

                        @Override
                        public void onAdClicked() {
                            notifyClicked();
                        }

                        @Override
                        public void onAdDismiss() {
                            dismissSplash();
                        }

                        // Skipping ends exactly like a normal dismissal.
                        @Override
                        public void onAdSkip() {
                            dismissSplash();
                        }
                    });
                    // prepareShow runs before the container is cleared and the ad view is added;
                    // showSplashAd follows only after showAd.
                    prepareShow();

                    // Clears existing child views so the ad is the container's only content.
                    container.removeAllViews();
                    gmSplashAd.showAd(container);

                    showSplashAd();
                }
            }

            @Override
            public void onAdLoadTimeout() {
                reportFailure(StringDecoder.decode(""));
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                // Load failures pass the SDK's own message through; timeouts and show failures use
                // a message from StringDecoder instead.
                reportFailure(adError.message);
            }
        });
    }

    @Override
    public void loadAd(String ritId, long timeout, ViewGroup container) {
        // Availability is checked first, then SDK readiness; either failure reports and returns
        // before ritId or container are changed.
        if ((!isAvailable())) {
            reportFailure(StringDecoder.decode(""));
            return;
        }
        if (!SdkStatus.getInstance().isReady()) {
            reportFailure(StringDecoder.decode(""));
            return;
        }
        // The timeout argument only reaches super.loadAd; the ad slot keeps its own 5000 ms.
        // Readiness is checked again after this call, so a failure there is reported after the
        // base call has run.
        super.loadAd(ritId, timeout, container);
        if (!SdkStatus.getInstance().isReady()) {
            reportFailure(StringDecoder.decode(""));
            return;
        }
        this.ritId = ritId;
        this.container = container;
        // If the mediation config is already loaded the ad is requested now; otherwise
        // configCallback defers the request until configLoad fires.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadSplashAd();
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    @Override
    public String sdkName() {
        return StringDecoder.decode("");
    }
}
