/*
 * Adds a type parameter T to BaseHolder but declares no fields or methods.
 */
package com.baidu.mobads;

public final class TypedHolder<T, B> extends BaseHolder<B> {
}
