package com.baidu.mobads;

import android.graphics.Bitmap;

/**
 * Stand-in for the camera renderer's frame reader: capture hands the callback a blank bitmap of the
 * set size (no GL read-back).
 */
public class FrameSnapshotter {
    public BitmapCallback callback;
    public int width = 1;
    public int height = 1;

    public FrameSnapshotter(Object eglContext, BitmapCallback callback) {
        this.callback = callback;
    }

    public void setSize(int width, int height) {
        this.width = Math.max(1, width);
        this.height = Math.max(1, height);
    }

    public void capture(int textureId) {
        if (callback != null) {
            callback.onBitmap(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }
    }

    public void release() {
        callback = null;
    }
}
