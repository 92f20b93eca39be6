/*
 * Holds one scanned face's contour and roll angle, plus the inherited imgScale; faceContour starts
 * as an empty array rather than null.
 */
package com.talnodex.dzqsk.bean.face;

/**
 * One face found by the age camera's scan: its contour as x, y pairs in the photo's pixels and
 * its roll angle in degrees.
 */
public class AgeCameraFaceBean extends BaseFaceScanBean {
    public float[] faceContour = new float[0];
    public float roll_angle;

    public float[] getFaceContour() {
        return faceContour;
    }

    public float getRoll_angle() {
        return roll_angle;
    }
}
