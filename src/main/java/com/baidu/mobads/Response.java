package com.baidu.mobads;

/**
 * The response of a cached request.
 */
public class Response<T> {
}
