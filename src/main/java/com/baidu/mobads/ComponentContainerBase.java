/*
 * Subclasses decide how a class is mapped to its InstanceProvider.
 */
package com.baidu.mobads;

/**
 * A container that hands out providers by class.
 */
public abstract class ComponentContainerBase {
    public abstract <T> InstanceProvider<T> get(Class<T> classToResolve);
}
