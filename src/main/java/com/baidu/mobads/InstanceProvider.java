/*
 * A single-method supplier; get returns the instance it provides.
 */
package com.baidu.mobads;

/**
 * Provides an instance of T.
 */
public interface InstanceProvider<T> {
    T get();
}
