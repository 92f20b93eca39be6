/*
 * Callback contract for cached requests: supply a cache entry, load a RequestCallback from it, and
 * receive success or error responses.
 */
package com.baidu.mobads;

import com.lzy.okgo.cache.CacheEntity;

public interface CacheCallback<T> {
    CacheEntity<T> getCacheEntity();

    void load(CacheEntity<T> cacheEntity, RequestCallback<T> callback);

    void onError(Response<T> response);

    void onSuccess(Response<T> response);
}
