package com.google.android.gms.internal.firebase_ml;

import java.util.Arrays;

/**
 * Stand-in for an ML Kit internal (not served): builds "Name{key=value, ...}" strings.
 */
public final class zzfx {
    private final StringBuilder text;
    private String separator = "";

    private zzfx(String name) {
        text = new StringBuilder(name).append('{');
    }

    public static zzfx zzau(String name) {
        return new zzfx(name);
    }

    public zzfx zzb(String key, int value) {
        return zzh(key, value);
    }

    /**
     * Object arrays print through deepToString; any other value, null included, prints through
     * String.valueOf.
     */
    public zzfx zzh(String key, Object value) {
        String shown = value instanceof Object[] ? Arrays.deepToString((Object[]) value) : String.valueOf(value);
        text.append(separator).append(key).append('=').append(shown);
        separator = ", ";
        return this;
    }

    @Override
    public String toString() {
        return text + "}";
    }
}
