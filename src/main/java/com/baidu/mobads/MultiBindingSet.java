package com.baidu.mobads;

/**
 * The set type requested for a module's multi-bindings (see {@link DependencyInjector}).
 */
public final class MultiBindingSet {
}
