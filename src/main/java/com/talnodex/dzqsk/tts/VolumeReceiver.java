/*
 * Reacts only to broadcasts whose action is the volume-changed string, and calls the listener
 * without passing any details, so the listener has to read the new volume itself. While no
 * listener is set, broadcasts are ignored.
 */
package com.talnodex.dzqsk.tts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the system's volume-changed broadcasts on to its listener.
 */
public class VolumeReceiver extends BroadcastReceiver {
    public VolumeListener volumeListener;

    public interface VolumeListener {
        void onVolumeChanged();
    }

    public void setVolumeListener(VolumeListener volumeListener) {
        this.volumeListener = volumeListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction()) && volumeListener != null) {
            volumeListener.onVolumeChanged();
        }
    }
}
