package com.google.android.gms.internal.vision;

/**
 * Stand-in for a Play services vision internal (the served vision AAR holds other members under
 * this name): finds an enum value by its number.
 */
public interface zzgc {
    zzgb zzf(int number);
}
