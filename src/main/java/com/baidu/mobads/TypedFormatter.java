/*
 * Base formatter that records the class it handles; subclasses supply format for objects of that
 * class.
 */
package com.baidu.mobads;

/**
 * Formats values of one type as text.
 */
public abstract class TypedFormatter {
    public final Class type;

    public TypedFormatter(Class type) {
        this.type = type;
    }

    public abstract String format(Object object);
}
