/*
 * Draws one app-made layer of a Lottie animation. Its bounds are the drawable's bounds mapped by
 * the parent matrix, and subclasses paint it in drawLayer.
 */
package com.baidu.mobads;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

/**
 * A layer of a Lottie animation drawn by the app: its bounds are the drawable's bounds in the
 * parent's space, and drawLayer paints it.
 */
public abstract class AnimationLayer {
    public final LottieDrawable lottieDrawable;
    public final Layer layerModel;

    public AnimationLayer(LottieDrawable drawable, Layer layerModel) {
        this.lottieDrawable = drawable;
        this.layerModel = layerModel;
    }

    /**
     * mapRect returns the axis-aligned box around the mapped rectangle, so under rotation the
     * bounds grow to cover the turned layer.
     */
    public void getBounds(RectF outBounds, Matrix parentMatrix) {
        outBounds.set(lottieDrawable.getBounds());
        parentMatrix.mapRect(outBounds);
    }

    public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);
}
