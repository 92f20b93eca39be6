package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Amap's location client (a device and a server): startLocation hands the listener,
 * on the main looper, the device's last known location (network in Battery_Saving mode, else GPS
 * first), or error 12 when there is none or no permission.
 */
public class AMapLocationClient {
    public final Context context;
    public AMapLocationClientOption option = new AMapLocationClientOption();
    public AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Posts one result and stops, whatever option.onceLocation says, unlike the Amap client, which
     * keeps reporting at intervals until stopped when onceLocation is false.
     */
    public void startLocation() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        });
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String[] providers = option.locationMode == AMapLocationClientOption.AMapLocationMode.Battery_Saving
                ? new String[]{LocationManager.NETWORK_PROVIDER}
                : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        for (String provider : providers) {
            try {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    AMapLocation location = new AMapLocation(provider);
                    location.set(last);
                    return location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider: try the next one
            }
        }
        AMapLocation failed = new AMapLocation("");
        failed.errorCode = 12;
        return failed;
    }
}
