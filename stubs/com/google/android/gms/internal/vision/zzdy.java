package com.google.android.gms.internal.vision;

/**
 * Stand-in for a Play services vision internal (the served vision AAR holds other members under
 * this name): an enum whose values are found by number.
 */
public enum zzdy {
    UNKNOWN(0), FIRST(1), SECOND(2);

    private final int number;

    zzdy(int number) {
        this.number = number;
    }

    /** The value with this number, or null. */
    public static zzdy zzw(int number) {
        for (zzdy value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
