package com.google.android.gms.internal.vision;

/**
 * Stand-in for a Play services vision internal (the served vision AAR holds other members under
 * this name): holds an enum whose values are found by number.
 */
public final class zzca {
    public static final class zzb {
        public enum zzc {
            UNKNOWN(0), FIRST(1), SECOND(2);

            private final int number;

            zzc(int number) {
                this.number = number;
            }

            /** The value with this number, or null. */
            public static zzc zzp(int number) {
                for (zzc value : values()) {
                    if (value.number == number) {
                        return value;
                    }
                }
                return null;
            }
        }
    }
}
