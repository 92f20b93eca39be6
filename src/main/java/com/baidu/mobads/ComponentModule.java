/*
 * An immutable record of a component's needs: the dependencies it requires and the classes it
 * contributes to as multi-bindings. The sets are stored as passed, not copied.
 */
package com.baidu.mobads;

import java.util.Set;

/**
 * A component of type T with its dependencies and multi-bindings.
 */
public final class ComponentModule<T> {
    private final Set<Dependency> dependencies;
    private final Set<Class<?>> multiBindings;

    public ComponentModule(Set<Dependency> dependencies, Set<Class<?>> multiBindings) {
        this.dependencies = dependencies;
        this.multiBindings = multiBindings;
    }

    public Set<Dependency> getDependencies() {
        return dependencies;
    }

    public Set<Class<?>> getMultiBindings() {
        return multiBindings;
    }
}
