package com.talnodex.dzqsk.bean.face;

import android.os.Parcel;

/**
 * The result of an age-camera scan, the type of the report screens made for that camera.
 */
public class AgeCameraResultBean extends BaseFaceScanBean {

    public AgeCameraResultBean() {
    }

    protected AgeCameraResultBean(Parcel in) {
        super(in);
    }

    public static final Creator<AgeCameraResultBean> CREATOR = new Creator<AgeCameraResultBean>() {
        @Override
        public AgeCameraResultBean createFromParcel(Parcel in) {
            return new AgeCameraResultBean(in);
        }

        @Override
        public AgeCameraResultBean[] newArray(int size) {
            return new AgeCameraResultBean[size];
        }
    };
}
