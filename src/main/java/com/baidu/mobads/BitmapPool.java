/*
 * Contract for a pool of reusable Android bitmaps, requested by width, height and pixel config.
 */
package com.baidu.mobads;

import android.graphics.Bitmap;

public interface BitmapPool {
    boolean offer(Bitmap bitmap);
    Bitmap getDirty(int width, int height, Bitmap.Config config);
    Bitmap get(int width, int height, Bitmap.Config config);
    void clear();
    void trimToSize(int size);
}
