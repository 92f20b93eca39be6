/*
 * Turns a stream of BaseResponse wrappers into a stream of their data, one item per response.
 */
package com.baidu.mobads;

import com.talnodex.base.framework.BaseResponse;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Unwraps the server's answers: the data of a successful one, else an error naming the request.
 */
public class RequestTransformers {
    public static <T> ObservableTransformer<BaseResponse<T>, T> withTag(final String tag) {
        // An unsuccessful response or one with null data becomes an IOException and ends the
        // stream; tag t, code 500 and message m give "t: 500 m".
        return upstream -> upstream.flatMap(response -> response.isSuccess() && response.data != null
                ? Observable.just(response.data)
                : Observable.<T>error(new IOException(tag + ": " + response.code + " " + response.msg)));
    }
}
