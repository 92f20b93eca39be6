/*
 * The view runs on the UI thread and reaches its render thread only through messages, so surface
 * events are handed over in order and the thread does the rendering work. The two empty hooks do
 * nothing here and are meant to be overridden by subclasses.
 */
package com.baidu.mobads;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * The camera preview view: its surface drives a CameraRenderThread (start and build the renderer
 * when available, resize, release when destroyed). Subclasses hear of the EGL context and of each
 * frame drawn.
 */
public class CameraRenderView extends TextureView implements TextureView.SurfaceTextureListener {
    public final CameraRenderThread renderThread;

    public CameraRenderView(Context context, RenderCallbacks callbacks) {
        super(context);
        renderThread = new CameraRenderThread(this, callbacks);
        setSurfaceTextureListener(this);
    }

    public void onEglContextCreated(Object eglContext) {
    }

    public void onFrameDrawn(int textureId, long presentationTsNs) {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The thread must be running before messages can be queued to it. The texture is sent
        // before the size so that the renderer exists when the size arrives.
        renderThread.ensureStarted();
        renderThread.sendSurfaceTexture(surface);
        renderThread.sendSurfaceChanged(width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        renderThread.sendSurfaceChanged(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        renderThread.sendReleaseMessage();
        // Returning true lets the TextureView release the SurfaceTexture itself once this returns.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
