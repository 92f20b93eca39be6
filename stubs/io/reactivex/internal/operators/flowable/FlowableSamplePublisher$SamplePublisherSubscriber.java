package io.reactivex.internal.operators.flowable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for RxJava's sample-by-publisher main subscriber (internal and package-private in
 * RxJava, so the app cannot reach it): it keeps the latest source value and hands it to the
 * downstream subscriber each time the sampler signals.
 */
public class FlowableSamplePublisher$SamplePublisherSubscriber<T> {
    public final Subscriber<? super T> downstream;
    public final AtomicReference<T> latest = new AtomicReference<>();
    public Subscription sampler;

    public FlowableSamplePublisher$SamplePublisherSubscriber(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    /** Takes the sampler's subscription and asks for all its signals. */
    public void setOther(Subscription s) {
        sampler = s;
        s.request(Long.MAX_VALUE);
    }

    /** A sampler signal: emits the latest value, if one came since the last signal. */
    public void run() {
        T value = latest.getAndSet(null);
        if (value != null) {
            // Sends the value without checking downstream requests; RxJava signals
            // MissingBackpressureException when none are outstanding.
            downstream.onNext(value);
        }
    }

    public void complete() {
        // Does not cancel upstream first, unlike RxJava.
        downstream.onComplete();
    }

    public void error(Throwable t) {
        downstream.onError(t);
    }
}
