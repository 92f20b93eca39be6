/*
 * A Lottie layer that stays in the layer tree but renders nothing: its bounds always come back
 * empty and drawing does nothing.
 */
package com.baidu.mobads;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

/**
 * 隐藏层:
 *      不绘制任何内容, 边界始终为空
 * */
public class HiddenLayer extends AnimationLayer {

    public HiddenLayer(LottieDrawable drawable, Layer layerModel) {
        super(drawable, layerModel);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix) {
        super.getBounds(outBounds, parentMatrix);
        // Reset after the super call, so whatever bounds the base class wrote are discarded and
        // callers always get an empty rect.
        outBounds.set(0, 0, 0, 0);
    }

    /**
     * Draws nothing, whatever matrix or alpha is passed.
     */
    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    }
}
