/*
 * Implements zzck by passing the integer unchanged to zzap.zza.zzb.zze and returning its zzcj
 * result.
 */
package com.baidu.mobads;

import com.google.android.gms.internal.clearcut.zzap;
import com.google.android.gms.internal.clearcut.zzcj;
import com.google.android.gms.internal.clearcut.zzck;

public final class ClearcutEnumLookup implements zzck {
    @Override
    public final zzcj zzb(int i) {
        return zzap.zza.zzb.zze(i);
    }
}
