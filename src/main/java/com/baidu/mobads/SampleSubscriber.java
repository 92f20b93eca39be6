/*
 * Subscriber attached to the sampler source of a sample operator: it handles none of its signals
 * itself but routes each one to the parent SamplePublisherSubscriber, which owns the sampling
 * state.
 */
package com.baidu.mobads;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.operators.flowable.FlowableSamplePublisher$SamplePublisherSubscriber;

import org.reactivestreams.Subscription;

/**
 * Relays the sampler's signals to the sample subscriber.
 *
 * @param <T> the value type
 */
public final class SampleSubscriber<T> implements FlowableSubscriber<Object> {

    public final FlowableSamplePublisher$SamplePublisherSubscriber<T> subscriber;

    public SampleSubscriber(FlowableSamplePublisher$SamplePublisherSubscriber<T> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // The parent receives the sampler's Subscription through setOther and holds it.
        this.subscriber.setOther(s);
    }

    @Override
    public void onNext(Object t) {
        // The sampled value itself is ignored; any onNext from the sampler only triggers the
        // parent's run().
        this.subscriber.run();
    }

    @Override
    public void onComplete() {
        this.subscriber.complete();
    }

    @Override
    public void onError(Throwable t) {
        // Errors from the sampler are passed to the parent unchanged.
        this.subscriber.error(t);
    }
}
