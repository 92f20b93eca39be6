/*
 * Binder interface for the com.heytap.openid.IOpenID descriptor. Stub.asInterface turns an IBinder
 * into an OpenIdInterface, returning the same-process implementation when one is registered and
 * otherwise wrapping the binder in a Proxy that only holds and exposes it.
 */
package com.baidu.mobads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface OpenIdInterface extends IInterface {
    abstract class Stub extends Binder implements OpenIdInterface {
        public static OpenIdInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            // A local object that is not an OpenIdInterface is handled like a remote binder and
            // wrapped in a Proxy.
            if (localInterface == null || (!(localInterface instanceof OpenIdInterface))) {
                return new Proxy(iBinder);
            }
            return (OpenIdInterface) localInterface;
        }

        public static class Proxy implements OpenIdInterface {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
