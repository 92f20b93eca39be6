/*
 * Blurs a bitmap by passing it and the radius to BoxBlur.blur, with false as the third argument.
 */
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The app's blur for newer systems. Without RenderScript it blurs a copy of
 * the bitmap with the box blur of BoxBlur, so the context is not needed.
 */
public class NewApiBlur {

    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        return BoxBlur.blur(bitmap, radius, false);
    }
}
