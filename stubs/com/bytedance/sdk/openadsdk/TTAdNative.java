package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ad SDK's ad loader: answers on the main looper, an error for an empty ad unit
 * id, else stubAdCount express ads (one unless a test sets it) of interaction type
 * stubInteractionType (2 opens a page, 4 downloads an app).
 */
public class TTAdNative {
    public static int stubInteractionType = 2;
    public static int stubAdCount = 1;
    public final Context context;

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public TTAdNative(Context context) {
        this.context = context;
    }

    public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adSlot.codeId == null || adSlot.codeId.isEmpty()) {
                listener.onError(40001, "no ad unit id");
            } else {
                // Ignores adSlot.adCount and repeats one ad object stubAdCount times; the SDK
                // returns separate ads.
                listener.onNativeExpressAdLoad(Collections.nCopies(stubAdCount, new TTNativeExpressAd(context, stubInteractionType)));
            }
        });
    }
}
