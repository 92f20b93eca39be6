/*
 * Each holder owns its own lock object. The static getters expose the lock and the failure
 * listener to callers, which synchronize on that lock when using the listener.
 */
package com.baidu.mobads;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Holds a task's failure listener and the lock that guards it (see {@link FailureCallbackTask}).
 */
public class FailureCompletionListener {
    private final Object lock = new Object();
    private final OnFailureListener listener;

    public FailureCompletionListener(OnFailureListener listener) {
        this.listener = listener;
    }

    public static Object getLock(FailureCompletionListener holder) {
        return holder.lock;
    }

    public static OnFailureListener getListener(FailureCompletionListener holder) {
        return holder.listener;
    }
}
