/*
 * Static checks only; the private constructor prevents instances.
 */
package com.baidu.mobads;

/**
 * Checks of provided values.
 */
public final class ValueChecks {
    private ValueChecks() {
    }

    /** A provided value may not be null. */
    public static void verify(Object value) {
        // Fails fast with a fixed-message NullPointerException; non-null values pass untouched.
        if (value == null) {
            throw new NullPointerException("provided value is null");
        }
    }
}
