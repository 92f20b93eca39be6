package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the content SDK's news feed loader (a content service that cannot be reached
 * here). loadAd hands the listener, on the main thread, a page of PAGE_SIZE items made from the
 * request: the channel and page in each title, the channel as the source.
 */
public class NativeCPUManager {
    public static final int PAGE_SIZE = 10;

    public final CPUAdListener listener;
    public CPUAdRequest request;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int code);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> eventInfo, DataPostBackListener result);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }

    public interface DataPostBackListener {
    }

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    /**
     * Ignored here, and loadAd never calls onAdError, so loads never time out or fail; the Baidu
     * content SDK applies this timeout to its network request.
     */
    public void setRequestTimeoutMillis(int timeoutMillis) {
    }

    public void loadAd(final int page, final int channelId, boolean isHomePage) {
        final List<IBasicCPUData> items = new ArrayList<>();
        for (int i = 1; i <= PAGE_SIZE; i++) {
            items.add(new Item("频道" + channelId + " 第" + page + "页 第" + i + "条资讯", "频道" + channelId));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(items);
            }
        });
    }

    public static class Item implements IBasicCPUData {
        public final String title;
        public final String author;

        public Item(String title, String author) {
            this.title = title;
            this.author = author;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getAuthor() {
            return author;
        }
    }
}
