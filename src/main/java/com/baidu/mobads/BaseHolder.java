package com.baidu.mobads;

/**
 * Base of {@link TypedHolder}.
 */
public class BaseHolder<B> {
}
