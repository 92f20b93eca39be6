/*
 * Implements DynamiteModule.VersionPolicy.zza by passing both calls, arguments unchanged, to the
 * matching static methods on DynamiteModule. It holds no state.
 */
package com.baidu.mobads;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionPolicy implements DynamiteModule.VersionPolicy.zza {
    @Override
    public final int getLocalVersion(Context context, String str) {
        return DynamiteModule.getLocalVersion(context, str);
    }

    @Override
    public final int zza(Context context, String str, boolean z) throws DynamiteModule.LoadingException {
        return DynamiteModule.zza(context, str, z);
    }
}
