/*
 * Mutable holder that pairs a key field type with a value field type.
 */
package com.baidu.mobads;

import com.google.android.gms.internal.vision.zzjd;

public final class FieldTypePair<K, V> {
    public zzjd keyType;
    public zzjd valueType;
}
