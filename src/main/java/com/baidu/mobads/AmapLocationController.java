/*
 * Keeps one shared AMap location client wrapper that implements LocationService. Callers get the
 * instance, call setupClient to build a battery-saving client that asks for a single fix, then
 * call startLocating with a callback. Calling startLocating before setupClient leaves client null.
 */
package com.baidu.mobads;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

public class AmapLocationController implements LocationService
{
    public static AmapLocationController instance;

    public AMapLocationClient client;

    public AMapLocationClientOption clientOption;

    public static AmapLocationController getInstance()
    {
        if (instance == null)
        {
            // Double-checked creation: the second null test inside the lock stops two racing
            // threads from each building an instance. The lock is taken on LocationTracker.class,
            // not on this class.
            synchronized (LocationTracker.class)
            {
                if (instance == null)
                {
                    instance = new AmapLocationController();
                }
            }
        }
        return instance;
    }

    public void setupClient()
    {
        client = new AMapLocationClient(AppContextHolder.getContext());
        clientOption = new AMapLocationClientOption();
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        clientOption.setOnceLocation(true);//获取一次定位
        client.setLocationOption(clientOption);
    }

    public void startLocating(LocationTracker.LocationCallback listener)
    {
        client.setLocationListener(listener);
        client.startLocation();
    }
}
