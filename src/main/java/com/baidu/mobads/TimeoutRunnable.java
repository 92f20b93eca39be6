/*
 * Runnable that passes its stored timeout value to the listener's onTimeout each time it runs; it
 * keeps no other state.
 */
package com.baidu.mobads;

/**
 * simple runnable wrapper for timeout
 */
public final class TimeoutRunnable implements Runnable {

    public final long timeout;
    public final TimeoutListener listener;

    public TimeoutRunnable(long timeout, TimeoutListener listener) {
        this.timeout = timeout;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onTimeout(timeout);
    }
}
