package com.google.android.gms.internal.firebase_ml;

/**
 * Stand-in for an ML Kit internal (not served): a listener type with no calls of its own.
 */
public interface zzmr {
}
