/*
 * Checks that RxCallAdapter turns a Retrofit call into the reactive type chosen by its seven
 * flags. FakeCall logs whether it was executed synchronously or enqueued, and returns a fixed
 * response either way. adapt() passes the flags in order after the response type and the
 * scheduler.
 */
package com.baidu.mobads;

import static org.junit.Assert.assertEquals;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("unchecked")
public class RxCallAdapterTest {
    final List<String> log = new ArrayList<>();

    /**
     * An inner class, so that it can write to the outer log.
     */
    class FakeCall implements Call<String> {
        final Response<String> response;

        FakeCall(Response<String> response) {
            this.response = response;
        }

        @Override public Response<String> execute() {
            log.add("execute");
            return response;
        }

        @Override public void enqueue(Callback<String> callback) {
            log.add("enqueue");
            // Calls back at once on the calling thread, so the async path also completes
            // synchronously in the test.
            callback.onResponse(this, response);
        }

        @Override public boolean isExecuted() { return false; }
        @Override public void cancel() { }
        @Override public boolean isCanceled() { return false; }
        @Override public Call<String> clone() { return this; }
        @Override public Request request() { return null; }
        @Override public Timeout timeout() { return Timeout.NONE; }
    }

    /**
     * Needs at least seven flags, because they are read by index.
     */
    static Object adapt(Call<String> call, Scheduler scheduler, boolean... flags) {
        return new RxCallAdapter<String>(String.class, scheduler, flags[0], flags[1], flags[2], flags[3], flags[4], flags[5], flags[6]).adapt(call);
    }

    @Test
    public void adaptsTheCallAsTheFlagsSay() {
        Call<String> ok = new FakeCall(Response.success("hello"));
        Call<String> notFound = new FakeCall(Response.error(404, ResponseBody.create(null, "")));
        // sync source, body, observable
        ((Observable<String>) adapt(ok, null, false, false, true, false, false, false, false)).test().assertResult("hello");
        // async source, result wins over body, flowable
        Result<String> result = ((Flowable<Result<String>>) adapt(notFound, null, true, true, true, true, false, false, false)).blockingFirst();
        // Wrapped as a Result, the 404 is delivered as a value rather than an error.
        assertEquals(404, result.response().code());
        // The first adapt executed and the second enqueued, in that order; later adapts add more
        // entries after this check.
        assertEquals(Arrays.asList("execute", "enqueue"), log);
        // an unsuccessful body fails the single
        ((Single<String>) adapt(notFound, null, false, false, true, false, true, false, false)).test().assertError(HttpException.class);
        // the scheduler holds the maybe back until it runs
        TestScheduler scheduler = new TestScheduler();
        // No scheduler work has run yet, so there is no value. Once triggerActions runs it, the
        // response arrives. The last flag alone yields a Completable that completes without a
        // value.
        TestObserver<Response<String>> maybe = ((Maybe<Response<String>>) adapt(ok, scheduler, false, false, false, false, false, true, false)).test();
        maybe.assertNoValues();
        scheduler.triggerActions();
        assertEquals("hello", maybe.values().get(0).body());
        ((Completable) adapt(ok, null, false, false, false, false, false, false, true)).test().assertResult();
    }
}
