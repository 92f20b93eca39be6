/*
 * Provides logging entry points whose bodies are empty, so call sites can log without any output
 * being produced.
 */
package com.baidu.mobads;

/**
 * Every method is empty, so calls have no effect beyond evaluating their arguments.
 */
public final class Logger {

    public static void clear() {
    }

    public static void log(final String logLine) {
    }

    public static void logWithValue(final String messageBase, final Object value) {
    }

    public static void logWithValues(final String messageBase, final Object messageExpected,
                                     final Object connectionTypeExpected, final Object connectionTypeActual) {
    }
}
