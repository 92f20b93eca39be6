/*
 * Wraps a stream of Retrofit responses so subscribers see only bodies, while statuses outside 2xx
 * become errors that end the stream.
 */
package com.baidu.mobads;

import io.reactivex.Observable;
import io.reactivex.Observer;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Emits the body of each successful response; an unsuccessful one fails with HttpException.
 */
public final class BodyWrappingObservable<R> extends Observable<R> {
    public final Observable<Response<R>> upstream;

    public BodyWrappingObservable(Observable<Response<R>> upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        upstream.map(response -> {
            if (response.isSuccessful()) {
                return response.body();
            }
            // The HttpException keeps the response, so a subscriber can read its status code and
            // error body.
            throw new HttpException(response);
        }).subscribe(observer);
    }
}
