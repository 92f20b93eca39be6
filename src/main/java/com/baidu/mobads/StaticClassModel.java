/*
 * Immutable pair of a class and its ModelWrapper; it implements ByteIterator, the type that
 * StaticModelCache.getStaticModel returns.
 */
package com.baidu.mobads;

/**
 * The template value for the static members of a class.
 */
public class StaticClassModel implements ByteIterator {
    public final Class clazz;
    public final ModelWrapper wrapper;

    public StaticClassModel(Class clazz, ModelWrapper wrapper) {
        this.clazz = clazz;
        this.wrapper = wrapper;
    }
}
