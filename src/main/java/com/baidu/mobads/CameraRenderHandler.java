/*
 * Messages posted from the UI side run on the render thread's looper and are routed to the
 * CameraRenderThread. The thread is held weakly, so the handler never keeps it alive.
 */
package com.baidu.mobads;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * The camera render thread's handler: 1 builds the renderer on a SurfaceTexture, 2 sets the output
 * size, 3 ends the thread's loop (which then releases), 4 draws a frame.
 */
public class CameraRenderHandler extends Handler {
    public WeakReference<CameraRenderThread> threadRef;

    public CameraRenderHandler(Looper looper, CameraRenderThread thread) {
        super(looper);
        this.threadRef = new WeakReference<>(thread);
    }

    public void clearRenderer() {
        // After this, every queued or later message is ignored, because handleMessage finds no
        // thread.
        threadRef.clear();
    }

    public void queueRunnable(Runnable runnable) {
        post(runnable);
    }

    @Override
    public void handleMessage(Message msg) {
        CameraRenderThread thread = threadRef.get();
        // The thread may have been collected or cleared while messages were still queued.
        if (thread == null) {
            return;
        }
        switch (msg.what) {
            case 1:
                // For this message, msg.obj must carry the SurfaceTexture.
                thread.initRender((SurfaceTexture) msg.obj);
                break;
            case 2:
                // arg1 carries the width and arg2 the height.
                thread.onSurfaceSizeChanged(msg.arg1, msg.arg2);
                break;
            case 3:
                thread.quitLooper();
                break;
            case 4:
                thread.drawFrame();
                break;
            default:
                break;
        }
    }
}
