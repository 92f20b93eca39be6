/*
 * A main-thread scheduler around one Handler on the main Looper. runUITask always posts, even when
 * called on the main thread. removeUITaskCallbacks cancels pending runs of that same Runnable
 * instance only.
 */
package com.money.common.utils.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread, at once (posted) or after a delay.
 */
public class ThreadPool {
    public static final Handler uiHandler = new Handler(Looper.getMainLooper());

    public static void runUITask(Runnable task) {
        uiHandler.post(task);
    }

    public static void runUITask(Runnable task, long delayMillis) {
        uiHandler.postDelayed(task, delayMillis);
    }

    public static void removeUITaskCallbacks(Runnable task) {
        uiHandler.removeCallbacks(task);
    }
}
