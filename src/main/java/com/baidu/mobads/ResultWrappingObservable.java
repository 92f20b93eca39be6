/*
 * Adapts a stream of retrofit Responses into Results for callers that want errors as items.
 */
package com.baidu.mobads;

import io.reactivex.Observable;
import io.reactivex.Observer;
import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

/**
 * Emits each response, and a failure, as a Result, so that failures arrive as values.
 */
public final class ResultWrappingObservable<R> extends Observable<Result<R>> {
    public final Observable<Response<R>> upstream;

    public ResultWrappingObservable(Observable<Response<R>> upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void subscribeActual(Observer<? super Result<R>> observer) {
        // onErrorReturn emits one Result.error and then completes, so an upstream failure ends the
        // stream normally instead of reaching onError.
        upstream.map(response -> Result.response(response)).onErrorReturn(t -> Result.error(t)).subscribe(observer);
    }
}
