/*
 * Implements zzgd with one stateless check: zzh reports whether zzca.zzb.zzc.zzp returns a
 * non-null result for the given int.
 */
package com.baidu.mobads;

import com.google.android.gms.internal.vision.zzca;
import com.google.android.gms.internal.vision.zzgd;

public final class EnumValidator implements zzgd {

    public static final zzgd INSTANCE = new EnumValidator();

    @Override
    public final boolean zzh(int i) {
        return zzca.zzb.zzc.zzp(i) != null;
    }
}
