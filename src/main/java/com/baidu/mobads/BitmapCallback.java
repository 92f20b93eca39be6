/*
 * Implemented by whoever wants the frame; onBitmap is its only method.
 */
package com.baidu.mobads;

import android.graphics.Bitmap;

/**
 * Receives a captured camera frame.
 */
public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}
