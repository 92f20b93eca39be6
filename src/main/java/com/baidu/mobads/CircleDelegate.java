/*
 * Declares the operations on a circle overlay: reading and changing its center, radius, fill
 * color, stroke color and stroke width, and testing whether a LatLng lies inside it. Every method
 * can throw RemoteException.
 */
package com.baidu.mobads;

import android.os.RemoteException;

import com.amap.api.interfaces.IOverlay;
import com.amap.api.maps2d.model.LatLng;

public interface CircleDelegate extends IOverlay {
    void setRadius(double radius) throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;

    boolean containsPoint(LatLng latLng) throws RemoteException;

    float getStrokeWidth() throws RemoteException;

    double getRadius() throws RemoteException;

    int getFillColor() throws RemoteException;

    void setStrokeWidth(float width) throws RemoteException;

    void setFillColor(int color) throws RemoteException;

    void setCenter(LatLng center) throws RemoteException;

    LatLng getCenter() throws RemoteException;

    int getStrokeColor() throws RemoteException;
}
