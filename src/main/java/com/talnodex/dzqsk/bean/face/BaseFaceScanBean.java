/*
 * Gives every scan result an imgScale that defaults to 1, where the coordinates already match the
 * photo.
 */
package com.talnodex.dzqsk.bean.face;

/**
 * Base of the face scans' results. imgScale is the scale of the image that the scan's
 * coordinates belong to, against the photo.
 */
public abstract class BaseFaceScanBean {
    public float imgScale = 1f;

    public float getImgScale() {
        return imgScale;
    }
}
