/*
 * Exposes one shared instance, INSTANCE, of this zzmr implementation, which adds no methods.
 */
package com.baidu.mobads;

import com.google.android.gms.internal.firebase_ml.zzmr;

public final class NoopListener implements zzmr{
    public static final zzmr INSTANCE = new com.baidu.mobads.NoopListener();
}
