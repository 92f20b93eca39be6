/*
 * Lets LifecycleObserver instances subscribe to and unsubscribe from lifecycle events; both
 * methods take non-null observers.
 */
package com.baidu.mobads;

import android.support.annotation.NonNull;

/**
 * Registers and unregisters lifecycle observers.
 */
public interface ObserverRegistry {

    void addObserver(@NonNull LifecycleObserver observer);

    void removeObserver(@NonNull LifecycleObserver observer);

}
