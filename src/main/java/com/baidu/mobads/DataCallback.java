/*
 * A one-method callback, implemented by whoever consumes the delivered data.
 */
package com.baidu.mobads;

/**
 * Receives {@link CallbackData}.
 */
public interface DataCallback {
    void onData(CallbackData data);
}
