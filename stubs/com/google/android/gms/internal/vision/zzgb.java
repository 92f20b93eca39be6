package com.google.android.gms.internal.vision;

/**
 * Stand-in for a Play services vision internal (the served vision AAR holds other members under
 * this name): an enum value with a number.
 */
public interface zzgb {
}
