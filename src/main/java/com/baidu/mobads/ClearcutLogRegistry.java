/*
 * Implements zzck by passing each integer lookup straight to zzge.zzn.zzc.zzav and returning its
 * result, keeping no state.
 */
package com.baidu.mobads;

import com.google.android.gms.internal.clearcut.zzcj;
import com.google.android.gms.internal.clearcut.zzck;
import com.google.android.gms.internal.clearcut.zzge;

public final class ClearcutLogRegistry implements zzck {
    @Override
    public final zzcj zzb(int i) {
        return zzge.zzn.zzc.zzav(i);
    }
}
