/*
 * The keyframe list given at construction is kept, and subclasses build in createAnimation the
 * KeyframeValue that turns a progress into a value of type A.
 */
package com.baidu.mobads;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * An animated property over Lottie keyframes: createAnimation makes the value holder that follows
 * the progress.
 */
public abstract class BaseKeyframeAnimation<K, A> {
    public final List<Keyframe<K>> keyframes;

    public BaseKeyframeAnimation(List<Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract KeyframeValue<K, A> createAnimation();
}
