/*
 * Callback contract for inner queued observers: they report each value, error and completion here,
 * and drain processes whatever has been queued.
 */
package com.baidu.mobads;

import io.reactivex.internal.observers.InnerQueuedObserver;

public interface QueueDrainer<T> {
    void drain();

    void innerComplete(InnerQueuedObserver<T> innerQueuedObserver);

    void innerError(InnerQueuedObserver<T> innerQueuedObserver, Throwable th);

    void innerNext(InnerQueuedObserver<T> innerQueuedObserver, T t);
}
