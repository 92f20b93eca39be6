/*
 * Raw-memory MemoryAccessor that obtains sun.misc.Unsafe through reflection once, at class load.
 */
package com.baidu.mobads;

import java.lang.reflect.Field;

/**
 * {@link MemoryAccessor} over sun.misc.Unsafe: the offset is a byte offset into the target.
 */
public final class UnsafeAccessor extends MemoryAccessor {
    private static final sun.misc.Unsafe UNSAFE = load();

    private static sun.misc.Unsafe load() {
        try {
            // theUnsafe is Unsafe's private static instance field; setAccessible is needed because
            // Unsafe.getUnsafe rejects callers outside the boot class path.
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (Exception e) {
            // Any failure leaves UNSAFE null rather than failing class loading.
            return null;
        }
    }

    @Override
    public <L> void putLong(Object target, Object offset, long value) {
        // The offset must come from Unsafe's field or array offset methods for this target; it is
        // widened to a long.
        UNSAFE.putLong(target, ((Number) offset).longValue(), value);
    }

    @Override
    public void getLong(Object target, long value) {
        UNSAFE.getLong(target, value);
    }
}
