package com.google.android.gms.internal.vision;

/**
 * Stand-in for a Play services vision internal (the served vision AAR holds other members under
 * this name): holds an enum whose values are found by number.
 */
public final class zzcz {
    public static final class zzc {
        public enum zzb implements zzgb {
            UNKNOWN(0), FIRST(1), SECOND(2);

            private final int number;

            zzb(int number) {
                this.number = number;
            }

            /** The value with this number, or null. */
            public static zzb zzs(int number) {
                for (zzb value : values()) {
                    if (value.number == number) {
                        return value;
                    }
                }
                return null;
            }
        }
    }
}
