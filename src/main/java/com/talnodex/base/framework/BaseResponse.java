/*
 * Carries the server's status code, message and payload; isSuccess checks only whether the code
 * equals 200.
 */
package com.talnodex.base.framework;

/**
 * The API server's answer: a code (200 is success), a message and the data.
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 200;
    }
}
