/*
 * Callback with a single hook, called when an image load begins.
 */
package com.baidu.mobads;

/**
 * Told when an image load starts.
 */
public interface LoadListener {
    void onLoadStarted();
}
