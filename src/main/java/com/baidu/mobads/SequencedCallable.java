/*
 * Wraps a Callable so that each call first passes the request to the object the owner's static
 * accessor returns and only then runs the delegate. If that first step throws, the delegate is not
 * run; otherwise the delegate's result or exception passes through unchanged.
 */
package com.baidu.mobads;

import com.google.android.gms.internal.firebase_ml.zzih;
import com.google.android.gms.internal.firebase_ml.zzin;

import java.util.concurrent.Callable;

public final class SequencedCallable implements Callable {
  public final Callable delegate;

  public final zzin request;

  public final zzih owner;

  public SequencedCallable(zzih owner, zzin request, Callable delegate) {
    this.owner = owner;
    this.request = request;
    this.delegate = delegate;
  }

  @Override
  public final Object call() throws Exception {
    zzih.zza(this.owner).zzf(this.request);
    return delegate.call();
  }

}
