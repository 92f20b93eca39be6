package com.baidu.mobads;

/**
 * Base of the app's data listeners.
 */
public interface BaseListener {
}
