/*
 * Shared wrapper around RxJava's io scheduler and the Android main-thread scheduler, so presenters
 * take their threads from one place; each call returns the library's shared scheduler rather than
 * creating one.
 */
package com.baidu.mobads;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers of the presenters: io for reading and requests, main for the views.
 */
public class SchedulerProvider {
    public static final SchedulerProvider INSTANCE = new SchedulerProvider();

    public static SchedulerProvider getInstance() {
        return INSTANCE;
    }

    public Scheduler io() {
        return Schedulers.io();
    }

    public Scheduler main() {
        return AndroidSchedulers.mainThread();
    }
}
