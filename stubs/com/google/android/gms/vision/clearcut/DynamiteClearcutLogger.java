package com.google.android.gms.vision.clearcut;

import android.util.Log;

import com.google.android.gms.internal.vision.zzdu;

/**
 * Stand-in for Play services vision's usage logger (the served vision AAR lacks the called
 * members): writes each event code and event to the Android log under tag "ClearcutLogger".
 */
public class DynamiteClearcutLogger {
    /** The logger that writes this logger's events. */
    public static DynamiteClearcutLogger zza(DynamiteClearcutLogger logger) {
        return logger;
    }

    public final void zzb(int eventCode, zzdu event) {
        Log.i("ClearcutLogger", eventCode + " " + event);
    }
}
