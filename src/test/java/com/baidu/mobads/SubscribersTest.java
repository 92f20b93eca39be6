/*
 * Tests for two RxJava subscribers. DisposableSubscriber takes every item without an explicit
 * request and detaches through cancel. SampleSubscriber forwards a sampler's signals to the sample
 * operator's main subscriber, which is built by reflection. Results are gathered in got or in
 * TestSubscribers.
 */
package com.baidu.mobads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subscribers.TestSubscriber;

import org.junit.Test;
import org.reactivestreams.Subscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class SubscribersTest {
    /**
     * Values, errors and the "done" marker go into one list, so their order is checked too.
     */
    final List<Object> got = new ArrayList<>();

    DisposableSubscriber<Integer> subscriber() {
        return new DisposableSubscriber<Integer>() {
            @Override
            public void onNext(Integer value) {
                got.add(value);
            }

            @Override
            public void onError(Throwable t) {
                got.add(t);
            }

            @Override
            public void onComplete() {
                got.add("done");
            }
        };
    }

    @Test
    public void disposableSubscriberRequestsAllAndCancelDisposes() {
        // range(1, 3) delivers all three values and completes, even though the test never calls
        // request.
        Flowable.range(1, 3).subscribe(subscriber());
        assertEquals(Arrays.asList(1, 2, 3, "done"), got);

        PublishProcessor<Integer> source = PublishProcessor.create();
        DisposableSubscriber<Integer> subscriber = subscriber();
        source.subscribe(subscriber);
        // cancel both marks the subscriber disposed and detaches it from the processor.
        subscriber.cancel();
        assertTrue(subscriber.isDisposed());
        assertFalse(source.hasSubscribers());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void sampleSubscriberRelaysTheSamplerSignals() throws Exception {
        // javac takes the stand-in for RxJava's package-private nested class of the same name, so
        // the test reaches it by reflection
        Class<?> mainType = Class.forName("io.reactivex.internal.operators.flowable.FlowableSamplePublisher$SamplePublisherSubscriber");
        // Whatever the main subscriber emits arrives at downstream and is recorded in values.
        PublishProcessor<Integer> downstream = PublishProcessor.create();
        TestSubscriber<Integer> values = downstream.test();
        Object main = mainType.getConstructor(Subscriber.class).newInstance(downstream);
        ((AtomicReference<Integer>) mainType.getField("latest").get(main)).set(7);
        Flowable.just("tick", "tick").subscribe((FlowableSubscriber<Object>) SampleSubscriber.class.getConstructor(mainType).newInstance(main));
        values.assertResult(7);

        PublishProcessor<Integer> failing = PublishProcessor.create();
        TestSubscriber<Integer> errors = failing.test();
        IllegalStateException error = new IllegalStateException();
        main = mainType.getConstructor(Subscriber.class).newInstance(failing);
        // An error from the sampler is passed on to the main subscriber's downstream unchanged.
        Flowable.error(error).subscribe((FlowableSubscriber<Object>) SampleSubscriber.class.getConstructor(mainType).newInstance(main));
        errors.assertError(error);
    }
}
