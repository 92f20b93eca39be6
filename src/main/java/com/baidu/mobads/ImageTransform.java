package com.baidu.mobads;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * An item placed on an edited picture (a text or image sticker): its bounds, handles, bitmap and
 * the moves, scales and rotations applied to it.
 */
public interface ImageTransform {
    Matrix getMatrix();

    int getType();

    RectF getCropBounds();

    void setPivot(float dx, float dy);

    float getAspectRatio();

    float getScale();

    float getRotation();

    Bitmap getBitmap();

    void setZoom(float zoom);

    void setAlpha(float alpha);

    void setMirrored(boolean mirrored);

    void setClipRect(RectF rect, float dx, float dy);

    RectF getOriginalBounds();

    RectF getDisplayBounds();

    void setRotation(float rotation);

    void setFrameScale(float angle);

    RectF getPreviewBounds();

    void onDestroy();

    RectF getVisibleBounds();

    RectF getInnerBounds();

    RectF getOuterBounds();

    RectF getContentBounds();

    RectF getOutlineBounds();

    void setContentScale(float scale);

    void setPreviewScale(float scale);

    void setCropRect(float x1, float y1, float x2, float y2);
}
