/*
 * Extends BaseMapView with a projection, a resizable viewport and redraw requests. Overlays are
 * added or removed either at int screen positions or at double map coordinates. Only getProjection
 * declares RemoteException.
 */
package com.baidu.mobads;

import android.os.RemoteException;

import com.amap.api.interfaces.IProjection;

public interface MapViewDelegate extends BaseMapView
{

    IProjection getProjection() throws RemoteException;

    Viewport getViewport();

    void resizeViewport(int width, int height);

    void postInvalidate();

    void removeScreenOverlay(int x, int y, OverlayItem overlay);

    void addScreenOverlay(int x, int y, OverlayItem overlay);

    void addGeoOverlayInfo(double x, double y, OverlayItem overlay);

    void addGeoOverlayInfo(double x, double y, GeoOverlayItem overlay);

    void removeGeoOverlayInfo(double x, double y, GeoOverlayItem overlay);
}
