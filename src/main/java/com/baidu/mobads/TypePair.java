/*
 * Generic class with two type parameters, K and V, but no fields or methods.
 */
package com.baidu.mobads;

public final class TypePair<K, V> {
}
