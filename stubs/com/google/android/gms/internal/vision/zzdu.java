package com.google.android.gms.internal.vision;

/**
 * Stand-in for a Play services vision internal (the served vision AAR holds other members under
 * this name): a usage event that the clearcut logger writes.
 */
public class zzdu {
}
