/*
 * Callbacks for a stream consumer, given an RxJava Disposable on subscribe.
 */
package com.baidu.mobads;

import io.reactivex.disposables.Disposable;

public interface Observer<T> {
    void onSubscribe(Disposable disposable);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
