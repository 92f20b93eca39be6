package com.baidu.mobads;

/**
 * Stand-in for the camera renderer's EGL window surface over a SurfaceTexture or Surface: it counts
 * swaps and draws nothing.
 */
public class WindowSurface {
    public EglCore eglCore;
    public Object surface;
    public int swapCount;

    public WindowSurface(EglCore eglCore, Object surface) {
        this.eglCore = eglCore;
        this.surface = surface;
    }

    public WindowSurface(EglCore eglCore, Object surface, boolean releaseSurface) {
        this(eglCore, surface);
    }

    public void makeCurrent() {
        if (eglCore == null || eglCore.getEglContext() == null) {
            throw new IllegalStateException("EGL context released");
        }
    }

    public void swapBuffers() {
        swapCount++;
    }

    public void release() {
        eglCore = null;
        surface = null;
    }
}
