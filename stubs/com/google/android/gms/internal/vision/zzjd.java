package com.google.android.gms.internal.vision;

/**
 * Stand-in for a Play services vision internal (the served vision AAR holds other members under
 * this name): the wire types of message fields.
 */
public enum zzjd {
    DOUBLE, FLOAT, INT64, UINT64, INT32, FIXED64, FIXED32, BOOL, BYTES, UINT32, SFIXED32, SFIXED64,
    SINT32, SINT64, STRING, GROUP, MESSAGE, ENUM
}
