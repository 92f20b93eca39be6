/*
 * Holds two shared accessors, one UnsafeAccessor and one SafeAccessor, built when the class loads
 * and returned by the static getters; subclasses supply putLong and getLong.
 */
package com.baidu.mobads;

public abstract class MemoryAccessor {

    public static MemoryAccessor getNativeAccessor() {
        return nativeAccessor;
    }

    public static MemoryAccessor getFallbackAccessor() {
        return fallbackAccessor;
    }

    public static final MemoryAccessor nativeAccessor = new UnsafeAccessor();
    public static final MemoryAccessor fallbackAccessor = new SafeAccessor();

    public abstract <L> void putLong(Object target, Object offset, long value);
    public abstract void getLong(Object target, long value);
}
