/*
 * Carries the scanned image paths between components as a Parcelable. Only imgList is written to
 * the parcel, as a string list, and the Parcel constructor reads it back.
 */
package com.talnodex.dzqsk.bean.face;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What a scan was made from: the paths of the scanned images, the first one being the photo that
 * the report shows.
 */
public class ScanInfo implements Parcelable {
    public List<String> imgList = new ArrayList<>();

    public ScanInfo() {
    }

    protected ScanInfo(Parcel in) {
        // readStringList fills the list it is given, so this relies on imgList having been created
        // by its field initializer before the constructor body runs.
        in.readStringList(imgList);
    }

    public List<String> getImgList() {
        return imgList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(imgList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScanInfo> CREATOR = new Creator<ScanInfo>() {
        @Override
        public ScanInfo createFromParcel(Parcel in) {
            return new ScanInfo(in);
        }

        @Override
        public ScanInfo[] newArray(int size) {
            return new ScanInfo[size];
        }
    };
}
