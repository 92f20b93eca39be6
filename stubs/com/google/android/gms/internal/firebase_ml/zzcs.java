package com.google.android.gms.internal.firebase_ml;

/**
 * Stand-in for an ML Kit internal (not served): the owner of a string comparator.
 */
public class zzcs {
}
