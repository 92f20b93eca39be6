/*
 * For java.lang.String, format gives "String" when simple is true and "java.lang.String"
 * otherwise.
 */
package com.baidu.mobads;

/**
 * Class names as text.
 */
public final class ClassNames {
    private ClassNames() {
    }

    /** The simple name of the class, or its full name. */
    public static String format(Class clazz, boolean simple) {
        return simple ? clazz.getSimpleName() : clazz.getName();
    }
}
