package com.baidu.mobads;

import com.talnodex.dzqsk.bean.face.CommonFaceBean;

/**
 * Builds the face that the report draws from a contour of x, y pairs, scaling each x by scaleX
 * and each y by scaleY into the pixels of the image that the face is drawn on.
 */
public class FaceBeanFactory {

    /**
     * Even indexes hold x and odd ones y, so contour {10, 20} with scaleX 2 and scaleY 3 gives
     * {20, 60}. The input array is left unchanged, and rollAngle passes through as it is.
     */
    public static CommonFaceBean create(float[] contour, float rollAngle, float scaleX, float scaleY) {
        float[] points = new float[contour.length];
        for (int i = 0; i < points.length; i++) {
            points[i] = contour[i] * (i % 2 == 0 ? scaleX : scaleY);
        }
        return new CommonFaceBean(points, rollAngle);
    }
}
