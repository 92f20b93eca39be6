/*
 * The callback receives the timeout that has passed, as a long.
 */
package com.baidu.mobads;

/**
 * Told by TimeoutRunnable when its timeout has passed.
 */
public interface TimeoutListener {
    void onTimeout(long timeout);
}
