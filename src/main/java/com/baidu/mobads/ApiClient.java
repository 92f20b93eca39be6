/*
 * Builds a request to the API server that runs when subscribed: it sends the object as JSON to a
 * path and parses the answer into a BaseResponse.
 */
package com.baidu.mobads;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnodex.base.framework.BaseResponse;
import com.talnodex.server.ApiServer;

import io.reactivex.Observable;

/**
 * The app's API client: sends a request as JSON to a path of the API server and reads the JSON
 * answer, when subscribed.
 */
public class ApiClient {
    public static final Gson GSON = new Gson();

    public static Observable<BaseResponse<String>> post(final String path, final Object request) {
        // fromCallable defers the call, so each subscription sends a new request, and a thrown
        // exception reaches the subscriber as onError.
        return Observable.fromCallable(() -> GSON.<BaseResponse<String>>fromJson(
                ApiServer.handle(path, GSON.toJson(request)), new TypeToken<BaseResponse<String>>() {
                }.getType()));
    }
}
