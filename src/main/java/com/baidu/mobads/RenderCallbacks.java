/*
 * Plain mutable holder with public fields; the request flag starts false, and the callback can be
 * replaced after construction.
 */
package com.baidu.mobads;

/**
 * What the camera render thread shares with its callers: whether a snapshot is wanted and who gets
 * it.
 */
public class RenderCallbacks {
    public boolean snapshotRequested;
    public BitmapCallback bitmapCallback;

    public RenderCallbacks(BitmapCallback bitmapCallback) {
        this.bitmapCallback = bitmapCallback;
    }
}
