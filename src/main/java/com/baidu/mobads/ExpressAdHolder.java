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
    public Context context;
    public TTNativeExpressAd expressAd;
    public int interactionType;

    @Override
    public int getAdType() {
        return 107;
    }

    public ExpressAdHolder(Context context) {
        this.context = context;
    }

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
        if (!AdSdk.getInstance().isReady()) {
            onAdError(StringDecoder.decode(""));
            return;
        }
        float screenwidth = AdPositionHelper.getScreenWidth(AppContextHolder.getContext());
        float screenheight = AdPositionHelper.getScreenHeight(AppContextHolder.getContext());
        AdSlot adSlot1 = new AdSlot.Builder().setCodeId(mPlacementId).setSupportDeepLink(true).setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(1080.0f, 1920.0f).setExpressViewAcceptedSize(screenwidth, screenheight).setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(this.context).loadExpressDrawFeedAd(adSlot1, new TTAdNative.NativeExpressAdListener() {
            @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
            public void onError(int code, String message) {
                ExpressAdHolder.reportError(ExpressAdHolder.this, message);
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                ExpressAdHolder expressAdHolder = ExpressAdHolder.this;
                expressAdHolder.expressAd = ads.isEmpty() ? null : ads.get(0);
                if (expressAdHolder.expressAd == null) {
                    expressAdHolder.notifyError(expressAdHolder, StringDecoder.decode(""));
                    return;
                }
                expressAdHolder.setInteractionType(expressAdHolder, expressAdHolder.expressAd.getInteractionType());
                // Interaction type 4 is an app download ad.
                if (expressAdHolder.readInteractionType(expressAdHolder) == 4) {
                    expressAdHolder.expressAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            expressAdHolder.notifyDownloadStart(expressAdHolder);
                        }

                        @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            expressAdHolder.notifyDownloadFinished(expressAdHolder);
                        }

                        @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
                        public void onInstalled(String fileName, String appName) {
                            expressAdHolder.notifyInstalled(expressAdHolder);
                        }

                        @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
                        public void onIdle() {
                        }
                    });
                }
                expressAdHolder.expressAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressVideoAdListener
                    public void onVideoLoad() {
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressVideoAdListener
                    public void onVideoError(int code, int extraCode) {
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressVideoAdListener
                    public void onVideoAdStartPlay() {
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressVideoAdListener
                    public void onVideoAdPaused() {
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressVideoAdListener
                    public void onVideoAdContinuePlay() {
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressVideoAdListener
                    public void onProgressUpdate(long current, long duration) {
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressVideoAdListener
                    public void onVideoAdComplete() {
                        expressAdHolder.notifyVideoComplete(expressAdHolder);
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressVideoAdListener
                    public void onClickRetry() {
                    }
                });
                expressAdHolder.expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
                    public void onAdClicked(View view, int type) {
                        expressAdHolder.notifyAdClicked(expressAdHolder);
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
                    public void onAdShow(View view, int type) {
                        expressAdHolder.notifyAdImpression(expressAdHolder);
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
                    public void onRenderSuccess(View view, float width, float height) {
                        expressAdHolder.notifyLoaded(expressAdHolder, view);
                    }
                });
                expressAdHolder.expressAd.setCanInterruptVideoPlay(false);
                expressAdHolder.expressAd.render();
            }
        });
    }

    @Override
    public void destroyInternal(Object unionApi) {
        if (unionApi instanceof View) {
            View v = (View) unionApi;
            ViewParent parent = v.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(v);
            }
        }
        TTNativeExpressAd tTNativeExpressAd = this.expressAd;
        if (tTNativeExpressAd != null) {
            tTNativeExpressAd.destroy();
        }
        this.context = null;
    }

    @Override
    public String sdkName() {
        return StringDecoder.decode("");
    }

    @Override
    public View getView() {
        Object obj = this.mAdObject;
        if (obj instanceof View) {
            return (View) obj;
        }
        return null;
    }

    @Override
    public int getActionType() {
        return this.interactionType;
    }
}
