package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the ad SDK's express (ready-made view) ad. render hands a plain placeholder view to
 * onRenderSuccess on the main looper; when the view is attached it reports the show, and its video
 * completes VIDEO_MS later. A click reports a click and, for a download ad (interaction type 4),
 * the download's start, end and install.
 */
public class TTNativeExpressAd {
    public static final long VIDEO_MS = 15000;
    public final Context context;
    public final int interactionType;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TTAppDownloadListener downloadListener;
    public ExpressVideoAdListener videoAdListener;
    public ExpressAdInteractionListener interactionListener;
    public View view;

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int code, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public TTNativeExpressAd(Context context, int interactionType) {
        this.context = context;
        this.interactionType = interactionType;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void setVideoAdListener(ExpressVideoAdListener listener) {
        this.videoAdListener = listener;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /**
     * Ignored here; in the SDK it sets whether a tap may pause the draw video.
     */
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    public void render() {
        view = new View(context);
        view.setBackgroundColor(Color.rgb(3, 169, 244));
        view.setOnClickListener(v -> {
            if (interactionListener != null) {
                interactionListener.onAdClicked(v, interactionType);
            }
            if (interactionType == 4 && downloadListener != null) {
                // All three come at once on the click with no real download, where the SDK reports
                // progress as the file arrives.
                downloadListener.onDownloadActive(100, 0, "ad.apk", "ad");
                downloadListener.onDownloadFinished(100, "ad.apk", "ad");
                downloadListener.onInstalled("ad.apk", "ad");
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (interactionListener != null) {
                    interactionListener.onAdShow(v, interactionType);
                }
                handler.postDelayed(() -> {
                    if (videoAdListener != null) {
                        videoAdListener.onVideoAdComplete();
                    }
                }, VIDEO_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacksAndMessages(null);
            }
        });
        handler.post(() -> {
            if (interactionListener != null) {
                // Reports a size of 0 by 0, unlike the SDK, which passes the rendered width and
                // height.
                interactionListener.onRenderSuccess(view, 0, 0);
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        interactionListener = null;
        videoAdListener = null;
        downloadListener = null;
    }
}
