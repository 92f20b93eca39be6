package com.baidu.mobads;

/**
 * Callbacks of an animated image.
 */
public class AnimationCallbacks {
    /** Listens to an animated image. */
    public interface Listener {
    }
}
