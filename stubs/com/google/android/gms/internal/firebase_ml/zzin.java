package com.google.android.gms.internal.firebase_ml;

/**
 * Stand-in for an ML Kit internal (not served): a request that its owner readies before a task.
 */
public class zzin {
}
