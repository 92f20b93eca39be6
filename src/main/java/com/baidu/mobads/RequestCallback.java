package com.baidu.mobads;

/**
 * Told of the outcome of a cached request.
 */
public interface RequestCallback<T> {
}
