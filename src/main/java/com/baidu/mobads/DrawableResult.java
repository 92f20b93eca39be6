/*
 * Bundles a Drawable with the ImageFrom value for where it came from and the ImageOptions it was
 * loaded with. The constructor sets all three fields, and the getters return them.
 */
package com.baidu.mobads;

import android.graphics.drawable.Drawable;

import me.panpf.sketch.request.ImageFrom;

public class DrawableResult {
    public Drawable drawable;

    public ImageFrom imageFrom;

    public ImageOptions options;

    public DrawableResult(Drawable drawable, ImageFrom imageFrom, ImageOptions options) {
        this.drawable = drawable;
        this.imageFrom = imageFrom;
        this.options = options;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public ImageOptions getOptions() {
        return options;
    }

    public ImageFrom getImageFrom() {
        return imageFrom;
    }
}
