/*
 * Declares an image transform. Setters cover alpha, clip and crop rectangles, several scales,
 * mirroring, pivot, rotation and zoom. Getters return the resulting matrix, scale, rotation,
 * aspect ratio, a family of bounds rectangles and the bitmap, and onDestroy serves as a release
 * hook.
 */
package com.baidu.mobads;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ImageTransform {
    int getType();

    void setAlpha(float alpha);

    void setClipRect(RectF rect, float clipDx, float clipDy);

    void setContentScale(float contentScale);

    void setCropRect(float left, float top, float right, float bottom);

    void setFrameScale(float frameScale);

    void setMirrored(boolean isMirrored);

    void setPivot(float x, float y);

    void setPreviewScale(float previewScale);

    void setRotation(float rotation);

    void setZoom(float zoom);

    void onDestroy();

    Matrix getMatrix();

    float getScale();

    float getRotation();

    float getAspectRatio();

    RectF getOriginalBounds();

    RectF getOutlineBounds();

    RectF getCropBounds();

    RectF getPreviewBounds();

    RectF getDisplayBounds();

    RectF getContentBounds();

    RectF getVisibleBounds();

    RectF getInnerBounds();

    RectF getOuterBounds();

    Bitmap getBitmap();
}
