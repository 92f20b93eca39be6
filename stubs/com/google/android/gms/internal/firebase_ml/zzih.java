package com.google.android.gms.internal.firebase_ml;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for an ML Kit internal (not served): a task owner that readies each request before the
 * request's task runs, and keeps the readied ones.
 */
public class zzih {
    public final Set<zzin> readied = new HashSet<>();

    /** The owner whose step readies requests. */
    public static zzih zza(zzih owner) {
        return owner;
    }

    public void zzf(zzin request) {
        readied.add(request);
    }
}
