/*
 * Implements zzgd so that zzh accepts an integer only when zzdy.zzw returns non-null for it.
 * instance is a shared singleton.
 */
package com.baidu.mobads;

import com.google.android.gms.internal.vision.zzdy;
import com.google.android.gms.internal.vision.zzgd;

public final class ProtoEnumVerifier implements zzgd {
    public static final zzgd instance = new ProtoEnumVerifier();

    @Override
    public final boolean zzh(int i) {
        return zzdy.zzw(i) != null;
    }
}
