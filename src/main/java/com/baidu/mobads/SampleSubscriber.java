package com.baidu.mobads;

import io.reactivex.internal.operators.flowable.FlowableSamplePublisher$SamplePublisherSubscriber;

/**
 * Relays the sampler's signals to the sample subscriber.
 *
 * @param <T> the value type
 */
public final class SampleSubscriber<T> implements SignalSubscriber<Object> {

    public final FlowableSamplePublisher$SamplePublisherSubscriber<T> subscriber;

    public SampleSubscriber(FlowableSamplePublisher$SamplePublisherSubscriber<T> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onSubscribe(UpstreamSubscription s) {
        this.subscriber.WWwwWwWW(s);
    }

    @Override
    public void onNext(Object t) {
        this.subscriber.wWWWWWWW();
    }

    @Override
    public void onComplete() {
        this.subscriber.complete();
    }

    @Override
    public void onError(Throwable t) {
        this.subscriber.error(t);
    }
}
