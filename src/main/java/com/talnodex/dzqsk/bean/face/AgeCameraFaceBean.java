package com.talnodex.dzqsk.bean.face;

import android.os.Parcel;

/**
 * One face found by the age camera's scan: its contour as x, y pairs in the photo's pixels and
 * its roll angle in degrees.
 */
public class AgeCameraFaceBean extends BaseFaceScanBean {
    public float[] faceContour = new float[0];
    public float roll_angle;

    public AgeCameraFaceBean() {
    }

    protected AgeCameraFaceBean(Parcel in) {
        super(in);
        faceContour = in.createFloatArray();
        roll_angle = in.readFloat();
    }

    public float[] getFaceContour() {
        return faceContour;
    }

    public float getRoll_angle() {
        return roll_angle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloatArray(faceContour);
        dest.writeFloat(roll_angle);
    }

    public static final Creator<AgeCameraFaceBean> CREATOR = new Creator<AgeCameraFaceBean>() {
        @Override
        public AgeCameraFaceBean createFromParcel(Parcel in) {
            return new AgeCameraFaceBean(in);
        }

        @Override
        public AgeCameraFaceBean[] newArray(int size) {
            return new AgeCameraFaceBean[size];
        }
    };
}
