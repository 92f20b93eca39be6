/*
 * Implements an int-to-value lookup by forwarding each number to zzcz.zzc.zzb.zzs and returning
 * its result unchanged.
 */
package com.baidu.mobads;

import com.google.android.gms.internal.vision.zzcz;
import com.google.android.gms.internal.vision.zzgb;
import com.google.android.gms.internal.vision.zzgc;

public final class EnumValueLookup implements zzgc {
    @Override
    public final zzgb zzf(int i) {
        return zzcz.zzc.zzb.zzs(i);
    }
}
