/*
 * Wraps a face contour and roll angle so it can travel between Android components as a Parcelable,
 * and measures the contour's bounding box. The Parcel constructor reads the values in the same
 * order writeToParcel writes them, float array first and then the angle, so the two must change
 * together.
 */
package com.talnodex.dzqsk.bean.face;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A face as the report draws it: contour points as x, y pairs in the pixels of the image it is
 * rendered on, and the roll angle in degrees.
 */
public class CommonFaceBean implements Parcelable {
    public float[] points;
    public float rollAngle;

    public CommonFaceBean(float[] points, float rollAngle) {
        this.points = points;
        this.rollAngle = rollAngle;
    }

    protected CommonFaceBean(Parcel in) {
        points = in.createFloatArray();
        rollAngle = in.readFloat();
    }

    public float getRollAngle() {
        return rollAngle;
    }

    /** The smallest rectangle holding every point; empty when there are none. */
    public RectF getBounds() {
        RectF bounds = new RectF();
        // Steps through the array in x, y pairs and ignores a trailing odd value. The first pair
        // seeds the rectangle so that the empty RectF's origin is not pulled into the union. For
        // example, points {3,4, 1,8, 5,2} give left 1, top 2, right 5, bottom 8.
        for (int i = 0; i + 1 < points.length; i += 2) {
            if (i == 0) {
                bounds.set(points[0], points[1], points[0], points[1]);
            } else {
                bounds.union(points[i], points[i + 1]);
            }
        }
        return bounds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloatArray(points);
        dest.writeFloat(rollAngle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommonFaceBean> CREATOR = new Creator<CommonFaceBean>() {
        @Override
        public CommonFaceBean createFromParcel(Parcel in) {
            return new CommonFaceBean(in);
        }

        @Override
        public CommonFaceBean[] newArray(int size) {
            return new CommonFaceBean[size];
        }
    };
}
