/*
 * Reactive Streams subscriber base that is also a Disposable. The upstream Subscription is stored
 * once in an atomic reference, and an unbounded request is made when it arrives. Both dispose and
 * cancel swap in the cancelled marker, which isDisposed checks; subclasses supply onNext, onError
 * and onComplete.
 */
package com.baidu.mobads;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableSubscriber<T> implements Subscriber<T>, Disposable {
    public final AtomicReference<Subscription> subscription = new AtomicReference<>();

    public final void cancel() {
        dispose();
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(this.subscription);
    }

    @Override
    public final boolean isDisposed() {
        return this.subscription.get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // setOnce returns false when a subscription is already present, so only the first
        // subscription gets the Long.MAX_VALUE request.
        if (EndConsumerHelper.setOnce(this.subscription, subscription, getClass())) {
            requestUnbounded();
        }
    }

    public void requestUnbounded() {
        // Requires onSubscribe to have stored a subscription first; before that get() returns null
        // and this line throws NullPointerException.
        this.subscription.get().request(Long.MAX_VALUE);
    }
}
