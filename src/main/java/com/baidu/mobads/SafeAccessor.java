/*
 * Reflective array variant of MemoryAccessor.
 */
package com.baidu.mobads;

import java.lang.reflect.Array;

/**
 * {@link MemoryAccessor} without sun.misc.Unsafe: the target is an array and the offset an index.
 */
public final class SafeAccessor extends MemoryAccessor {
    @Override
    public <L> void putLong(Object target, Object offset, long value) {
        // The offset is narrowed to an int index; a target that is not an array, or an index out
        // of range, makes Array.setLong throw.
        Array.setLong(target, ((Number) offset).intValue(), value);
    }

    @Override
    public void getLong(Object target, long value) {
        Array.getLong(target, (int) value);
    }
}
