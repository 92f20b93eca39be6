/*
 * Callbacks for start, stop and destroy; implementations are registered through ObserverRegistry.
 */
package com.baidu.mobads;

/**
 * Receives lifecycle callbacks.
 */
public interface LifecycleObserver {

    void onStop();

    void onDestroy();

    void onStart();

}
