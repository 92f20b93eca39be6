/*
 * The setters only store their arguments, and drawOesTexture ignores its texture and transform and
 * returns the id that init took from GlUtil, or 0 after release.
 */
package com.baidu.mobads;

import android.content.Context;

/**
 * Stand-in for the camera renderer's texture drawing: it keeps the input
 * and output sizes and the chosen effect, filter and settings, and draws nothing.
 */
public class CameraTextureRenderer {
    public final RenderCallbacks callbacks;
    public int inputWidth;
    public int inputHeight;
    public int width;
    public int height;
    public boolean effectEnabled;
    public FrameProcessor textureCallback;
    public FrameProcessor filter;
    public RenderEffect effect;
    public RenderSettings settings;
    public int outputTexture;

    public CameraTextureRenderer(RenderCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void init(Context context) {
        outputTexture = GlUtil.createOesTexture();
    }

    public void release() {
        GlUtil.deleteTexture(outputTexture);
        outputTexture = 0;
    }

    public void setInputSize(int width, int height) {
        inputWidth = width;
        inputHeight = height;
    }

    public void setOutputSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int drawOesTexture(int oesTexture, float[] transform) {
        return outputTexture;
    }

    public void drawTexture(int texture) {
    }

    public void setTextureCallback(FrameProcessor textureCallback) {
        this.textureCallback = textureCallback;
    }

    public void setEffectEnabled(boolean enabled) {
        this.effectEnabled = enabled;
    }

    public void applyFilter(FrameProcessor filter) {
        this.filter = filter;
    }

    public void setEffect(RenderEffect effect) {
        this.effect = effect;
    }

    public void setSettings(RenderSettings settings) {
        this.settings = settings;
    }
}
