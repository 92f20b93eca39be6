package com.talnodex.dzqsk.bean.face;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the face scans' results. imgScale is the scale of the image that the scan's
 * coordinates belong to, against the photo.
 */
public abstract class BaseFaceScanBean implements Parcelable {
    public float imgScale = 1f;

    public BaseFaceScanBean() {
    }

    protected BaseFaceScanBean(Parcel in) {
        imgScale = in.readFloat();
    }

    public float getImgScale() {
        return imgScale;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(imgScale);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
