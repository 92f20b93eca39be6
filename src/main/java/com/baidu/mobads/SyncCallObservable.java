/*
 * Runs a retrofit Call synchronously once per subscriber.
 */
package com.baidu.mobads;

import io.reactivex.Observable;
import io.reactivex.Observer;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Emits the response of a copy of the call, run with execute on the subscribing thread; disposing
 * cancels it.
 */
public final class SyncCallObservable<R> extends Observable<Response<R>> {
    public final Call<R> call;

    public SyncCallObservable(Call<R> call) {
        this.call = call;
    }

    @Override
    protected void subscribeActual(Observer<? super Response<R>> observer) {
        // Each subscription clones the call, because a retrofit Call can be executed only once;
        // this lets the observable be subscribed repeatedly.
        Call<R> copy = call.clone();
        // Disposing cancels the clone, and an exception from execute reaches onError.
        Observable.fromCallable(copy::execute).doOnDispose(copy::cancel).subscribe(observer);
    }
}
