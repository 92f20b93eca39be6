/*
 * Holds a contour's type code and its list of points, both fixed at construction, and builds a
 * debug string from them through zzfx.
 */
package com.baidu.mobads;

import android.support.annotation.NonNull;

import com.google.android.gms.internal.firebase_ml.zzfx;

import java.util.List;

/**
 * A facial contour.
 */
public class FaceContour {

    public final int type;
    public final List<ContourPoint> points;

    public FaceContour(int type, @NonNull List<ContourPoint> points) {
        this.type = type;
        // The caller's list is stored by reference, so later changes to it show through getPoints
        // and toString.
        this.points = points;
    }

    /** Gets the points on this contour. */
    public List<ContourPoint> getPoints() {
        return points;
    }

    @Override
    public String toString() {
        return zzfx.zzau("FirebaseVisionFaceContour")
                .zzb("type", type)
                .zzh("points", points.toArray())
                .toString();
    }
}
