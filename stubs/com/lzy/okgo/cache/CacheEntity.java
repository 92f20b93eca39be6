package com.lzy.okgo.cache;

/**
 * Stand-in for OkGo's CacheEntity (a cached response; the library is not served). The app only
 * passes it along.
 */
public class CacheEntity<T> {
}
