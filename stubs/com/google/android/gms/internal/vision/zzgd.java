package com.google.android.gms.internal.vision;

/**
 * Stand-in for a Play services vision internal (the served vision AAR holds other members under
 * this name): tells whether a number is a valid value of an enum.
 */
public interface zzgd {
    boolean zzh(int number);
}
