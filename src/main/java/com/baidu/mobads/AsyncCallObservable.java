/*
 * Adapts a Retrofit call into an RxJava stream: each subscription runs its own clone
 * asynchronously and relays its single response or its failure.
 */
package com.baidu.mobads;

import io.reactivex.Observable;
import io.reactivex.Observer;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Emits the response of a copy of the call, run with enqueue; disposing cancels it.
 */
public final class AsyncCallObservable<R> extends Observable<Response<R>> {
    public final Call<R> call;

    public AsyncCallObservable(Call<R> call) {
        this.call = call;
    }

    @Override
    protected void subscribeActual(Observer<? super Response<R>> observer) {
        // A Retrofit call can be executed only once, so cloning lets the same observable be
        // subscribed to again and again.
        Call<R> copy = call.clone();
        Observable.<Response<R>>create(emitter -> {
            // The cancel is registered before enqueue, so a disposal at any point afterwards
            // cancels the request in flight.
            emitter.setCancellable(copy::cancel);
            copy.enqueue(new Callback<R>() {
                @Override
                public void onResponse(Call<R> c, Response<R> response) {
                    emitter.onNext(response);
                    emitter.onComplete();
                }

                @Override
                public void onFailure(Call<R> c, Throwable t) {
                    // tryOnError drops the error instead of passing it to the global handler when
                    // the subscriber has already disposed, as after a cancel.
                    emitter.tryOnError(t);
                }
            });
        }).subscribe(observer);
    }
}
