/*
 * Bridges an auth proxy callback to a result holder: when zza receives a ProxyResponse, it wraps
 * the response in a ProxyResponseResult and passes that to the holder given at construction.
 */
package com.baidu.mobads;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.internal.auth.zzaj;

public final class ProxyResponseCallback extends zzaj {

    public final ProxyResultHolder completer;

    public ProxyResponseCallback(ProxyResultHolder completer) {
        this.completer = completer;
    }

    @Override
    public final void zza(ProxyResponse proxyResponse) {
        completer.setResult(new ProxyResponseResult(proxyResponse));
    }

}
