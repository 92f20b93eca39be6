package com.baidu.mobads;

/**
 * 观察者
 * @param <T> Model
 */
public interface ResultObserver<T> {
    /**
     * Receives each model; errors and completion arrive through the two callbacks below.
     */
    void onNext(T model);
    void onError(Throwable throwable);
    void onComplete();
}
