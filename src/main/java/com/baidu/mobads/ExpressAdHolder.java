/*
 * Wraps one TTAdSdk draw-feed express ad as an AdBase placement. loadInternal checks that the SDK
 * is ready, builds an AdSlot for mPlacementId, requests one ad, keeps the first result, attaches
 * download, video and interaction listeners and then calls render(). The anonymous SDK listeners
 * forward their events to the AdBase callbacks through the static helpers. A successful render
 * passes the rendered View to onAdLoaded. destroyInternal detaches that view, destroys the ad and
 * drops the context.
 */
package com.baidu.mobads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class ExpressAdHolder extends AdBase implements AdCallback {
    /**
     * Passed to createAdNative on every load; destroyInternal sets it to null.
     */
    public Context context;
    /**
     * First ad of the latest load; null if the SDK returned an empty list.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Copied from the loaded ad. It decides whether a download listener is attached and is what
     * getActionType returns.
     */
    public int interactionType;

    @Override
    public int getAdType() {
        return 107;
    }

    public ExpressAdHolder(Context context) {
        this.context = context;
    }

    /**
     * These static forwarders let the anonymous SDK listeners below reach this holder's AdBase
     * callbacks and fields. reportError and notifyError both end in onAdError.
     */
    public static void reportError(ExpressAdHolder holder, String message) {
        holder.onAdError(message);
    }

    public static void notifyError(ExpressAdHolder holder, String message) {
        holder.onAdError(message);
    }

    public static void notifyVideoComplete(ExpressAdHolder holder) {
        holder.onVideoComplete();
    }

    public static void notifyAdClicked(ExpressAdHolder holder) {
        holder.onAdClicked();
    }

    public static void notifyDownloadFinished(ExpressAdHolder holder) {
        holder.onAdDownloadFinished();
    }

    public static void notifyDownloadStart(ExpressAdHolder holder) {
        holder.onDownloadStart();
    }

    public static void notifyInstalled(ExpressAdHolder holder) {
        holder.onAdInstall();
    }

    public static int readInteractionType(ExpressAdHolder holder) {
        return holder.interactionType;
    }

    public static void notifyAdImpression(ExpressAdHolder holder) {
        holder.onAdImpression();
    }

    public static TTNativeExpressAd getExpressAd(ExpressAdHolder holder) {
        return holder.expressAd;
    }

    public static void notifyLoaded(ExpressAdHolder holder, Object ad) {
        holder.onAdLoaded(ad);
    }

    public static TTNativeExpressAd setExpressAd(ExpressAdHolder holder, TTNativeExpressAd ad) {
        holder.expressAd = ad;
        return ad;
    }

    public static int setInteractionType(ExpressAdHolder holder, int type) {
        holder.interactionType = type;
        return type;
    }

    @Override
    public void loadInternal() {
        // Stops before any SDK call when the ad SDK is not ready, and reports the failure through
        // onAdError.
        if (!AdSdk.getInstance().isReady()) {
            onAdError(StringDecoder.decode(""));
            return;
        }
        // Screen width and height come from the application context, not this.context, and feed
        // the express view size in the slot below.
        float screenWidth = AdPositionHelper.getScreenWidth(AppContextHolder.getContext());
        float screenHeight = AdPositionHelper.getScreenHeight(AppContextHolder.getContext());
        // Ad count 1 means the load callback only ever needs the first list element; deep links
        // are allowed.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(mPlacementId).setSupportDeepLink(true).setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(1080.0f, 1920.0f).setExpressViewAcceptedSize(screenWidth, screenHeight).setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(this.context).loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Only the SDK message is forwarded; the numeric error code is dropped.
                ExpressAdHolder.reportError(ExpressAdHolder.this, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                ExpressAdHolder expressAdHolder = ExpressAdHolder.this;
                // An empty list leaves expressAd null, which is reported as an error and ends the
                // flow before any listener is set or render is called.
                expressAdHolder.expressAd = ads.isEmpty() ? null : ads.get(0);
                if (expressAdHolder.expressAd == null) {
                    expressAdHolder.notifyError(expressAdHolder, StringDecoder.decode(""));
                    return;
                }
                expressAdHolder.setInteractionType(expressAdHolder, expressAdHolder.expressAd.getInteractionType());
                // Interaction type 4 is an app download ad.
                if (expressAdHolder.readInteractionType(expressAdHolder) == 4) {
                    // Every onDownloadActive call fires onDownloadStart, finish and install are
                    // forwarded too, and paused, failed and idle events are ignored.
                    expressAdHolder.expressAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            expressAdHolder.notifyDownloadStart(expressAdHolder);
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            expressAdHolder.notifyDownloadFinished(expressAdHolder);
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            expressAdHolder.notifyInstalled(expressAdHolder);
                        }

                        @Override
                        public void onIdle() {
                        }
                    });
                }
                // Only video completion reaches the holder; all other playback events are ignored.
                expressAdHolder.expressAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                    @Override
                    public void onVideoLoad() {
                    }

                    @Override
                    public void onVideoError(int code, int extraCode) {
                    }

                    @Override
                    public void onVideoAdStartPlay() {
                    }

                    @Override
                    public void onVideoAdPaused() {
                    }

                    @Override
                    public void onVideoAdContinuePlay() {
                    }

                    @Override
                    public void onProgressUpdate(long current, long duration) {
                    }

                    @Override
                    public void onVideoAdComplete() {
                        expressAdHolder.notifyVideoComplete(expressAdHolder);
                    }

                    @Override
                    public void onClickRetry() {
                    }
                });
                // Click and show map to the click and impression events. A successful render
                // counts as loaded, with the rendered View as the ad object. onRenderFail forwards
                // nothing.
                expressAdHolder.expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        expressAdHolder.notifyAdClicked(expressAdHolder);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        expressAdHolder.notifyAdImpression(expressAdHolder);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        expressAdHolder.notifyLoaded(expressAdHolder, view);
                    }
                });
                // All listeners are attached before render() so that its outcome reaches the
                // callbacks above.
                expressAdHolder.expressAd.setCanInterruptVideoPlay(false);
                expressAdHolder.expressAd.render();
            }
        });
    }

    @Override
    public void destroyInternal(Object unionApi) {
        // When the ad object is a View, it is removed from its parent before the ad itself is
        // destroyed, so the layout no longer holds it.
        if (unionApi instanceof View) {
            View v = (View) unionApi;
            ViewParent parent = v.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(v);
            }
        }
        if (this.expressAd != null) {
            this.expressAd.destroy();
        }
        // Clears the context last, after the ad it created has been destroyed.
        this.context = null;
    }

    @Override
    public String sdkName() {
        return StringDecoder.decode("");
    }

    @Override
    public View getView() {
        // Returns null whenever the stored ad object is not a View.
        if (this.mAdObject instanceof View) {
            return (View) this.mAdObject;
        }
        return null;
    }

    @Override
    public int getActionType() {
        // Stays 0 until a load has stored the ad's interaction type.
        return this.interactionType;
    }
}
