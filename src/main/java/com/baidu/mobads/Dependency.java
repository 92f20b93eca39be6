/*
 * An immutable pair of a class and a scope flag, both set once in the constructor and read through
 * getters.
 */
package com.baidu.mobads;

/**
 * A class that a {@link ComponentModule} depends on, scoped or not.
 */
public final class Dependency {
    private final Class<?> type;
    private final boolean scoped;

    public Dependency(Class<?> type, boolean scoped) {
        this.type = type;
        this.scoped = scoped;
    }

    public Class<?> getType() {
        return type;
    }

    public boolean isScoped() {
        return scoped;
    }
}
