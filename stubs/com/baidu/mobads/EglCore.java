package com.baidu.mobads;

/**
 * Stand-in for the camera renderer's EGL display and context: it
 * keeps a plain context token and draws nothing.
 */
public class EglCore {
    public Object eglContext;

    public EglCore(Object sharedContext, int flags) {
        this.eglContext = new Object();
    }

    public Object getEglContext() {
        return eglContext;
    }

    public void release() {
        eglContext = null;
    }
}
