/*
 * Declares an animated bitmap source. It covers playback control (start, stop, loop count,
 * listener), queries for size, duration and frame count, and access to the current frame or any
 * frame by index.
 */
package com.baidu.mobads;

import android.graphics.Bitmap;
import android.support.annotation.IntRange;

public interface AnimatedImage {

    void recycle();

    void setLoopCount(@IntRange(from = 0, to = 65535) int loopCount);

    void setListener(AnimationCallbacks.Listener listener);

    void start();

    void stop();

    boolean isRunning();

    int getWidth();

    int getHeight();

    int getDuration();

    int getFrameCount();

    Bitmap getCurrentFrame();

    Bitmap getFrame(@IntRange(from = 0, to = Integer.MAX_VALUE) int frameIndex);
}
