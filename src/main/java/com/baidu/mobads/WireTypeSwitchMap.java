/*
 * Builds a table that maps each zzjd constant's ordinal to a fixed case number, from 1 for DOUBLE
 * through 18 for ENUM in the order listed. Callers can then branch on numbers that do not depend
 * on how the enum orders its constants. The table is filled once, in the static initializer, when
 * the class is first loaded.
 */
package com.baidu.mobads;

import com.google.android.gms.internal.vision.zzjd;

public final class WireTypeSwitchMap {
    /**
     * Sized to the enum's constant count at load time; any constant not assigned below keeps the
     * default 0, which matches none of the listed cases.
     */
    public static final int[] FIELD_TYPE_CASES = new int[zzjd.values().length];

    static {
        // Each assignment sits in its own try. If a constant is absent from the zzjd present at
        // runtime, its NoSuchFieldError is swallowed and the remaining entries are still filled.
        try {
            FIELD_TYPE_CASES[zzjd.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[zzjd.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[zzjd.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[zzjd.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[zzjd.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[zzjd.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[zzjd.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[zzjd.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[zzjd.BYTES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[zzjd.UINT32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[zzjd.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[zzjd.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[zzjd.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[zzjd.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[zzjd.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[zzjd.GROUP.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[zzjd.MESSAGE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_TYPE_CASES[zzjd.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
    }
}
