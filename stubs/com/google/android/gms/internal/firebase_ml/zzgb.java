package com.google.android.gms.internal.firebase_ml;

/**
 * Stand-in for an ML Kit internal (not served): null-safe equality.
 */
public final class zzgb {
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
