package com.baidu.mobads;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The app's blur for newer systems (scrambled name kept). Without RenderScript it blurs a copy of
 * the bitmap with the box blur of WWWwwWwWwwwWwWw, so the context is not needed.
 */
public class wwWWWwwwwWwWwww {

    public static Bitmap WWwwWwWW(Context context, Bitmap bitmap, int radius) {
        return WWWwwWwWwwwWwWw.WWwwWwWW(bitmap, radius, false);
    }
}
