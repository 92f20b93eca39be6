/*
 * Wraps one logging call in a Runnable so it can run later or on another thread: run takes the
 * object the logger's static accessor returns and passes it the stored code and event.
 */
package com.baidu.mobads;

import com.google.android.gms.internal.vision.zzdu;
import com.google.android.gms.vision.clearcut.DynamiteClearcutLogger;

public final class ClearcutLogTask implements Runnable {
  public final DynamiteClearcutLogger logger;
  public final int eventCode;
  public final zzdu event;

  public ClearcutLogTask(DynamiteClearcutLogger logger, int eventCode, zzdu event) {
    this.logger = logger;
    this.eventCode = eventCode;
    this.event = event;
  }

  @Override
  public final void run() {
    DynamiteClearcutLogger.zza(logger).zzb(eventCode, event);
  }
}
