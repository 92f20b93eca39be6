/*
 * Retrofit call adapter that turns a Call into an RxJava type chosen by flags fixed at
 * construction. adapt first wraps the call in a synchronous or asynchronous observable. It then
 * optionally wraps that in ResultWrappingObservable or BodyWrappingObservable and applies the
 * given scheduler. Last, it converts the result to Flowable, Single, Maybe or Completable, or
 * leaves it an Observable.
 */
package com.baidu.mobads;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import retrofit2.Call;
import retrofit2.CallAdapter;

import java.lang.reflect.Type;

/**
 * rx call adapter for srp retro
 *
 * @param <R>
 */
public final class RxCallAdapter<R> implements CallAdapter<R, Object> {
    public final Type responseType;
    public final Scheduler scheduler;
    public final boolean isAsync;
    public final boolean isResult;
    public final boolean isBody;
    public final boolean isFlowable;
    public final boolean isSingle;
    public final boolean isMaybe;
    public final boolean isCompletable;

    public RxCallAdapter(
            Type responseType,
            Scheduler scheduler,
            boolean isAsync,
            boolean isResult,
            boolean isBody,
            boolean isFlowable,
            boolean isSingle,
            boolean isMaybe,
            boolean isCompletable) {
        this.responseType = responseType;
        this.scheduler = scheduler;
        this.isAsync = isAsync;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override public Object adapt(Call<R> call) {
        Observable observable;

        if (isAsync) {
            observable = new AsyncCallObservable<>(call);
        } else {
            observable = new SyncCallObservable<>(call);
        }

        // isResult takes precedence over isBody. With neither flag set, the call observable is
        // used unwrapped.
        if (isResult == true) {
            observable = new ResultWrappingObservable<>(observable);
        } else if (isBody == true) {
            observable = new BodyWrappingObservable<>(observable);
        }

        // subscribeOn is applied before the type conversion, so it carries into whichever type is
        // returned. A null scheduler adds no subscribeOn.
        if (scheduler != null) {
            observable = observable.subscribeOn(scheduler);
        }
        // The checks run in this order, so if several type flags are set, the first true one wins.
        // Flowable keeps only the latest item under backpressure. Single fails unless exactly one
        // item arrives. Maybe fails on more than one item. Completable drops items and signals
        // only completion or error.
        if (isFlowable) {
            return observable.toFlowable(BackpressureStrategy.LATEST);
        }
        if (isSingle) {
            return observable.singleOrError();
        }
        if (isMaybe) {
            return observable.singleElement();
        }
        if (isCompletable) {
            return observable.ignoreElements();
        }
        return observable;
    }
}
