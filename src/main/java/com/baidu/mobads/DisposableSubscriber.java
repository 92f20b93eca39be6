package com.baidu.mobads;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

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
        if (SubscriptionUtils.setOnce(this.subscription, subscription, getClass())) {
            requestUnbounded();
        }
    }

    public void requestUnbounded() {
        this.subscription.get().request(Long.MAX_VALUE);
    }
}
