/*
 * Evaluates a keyframed animation at a stored progress. setProgress records the progress. getValue
 * finds the keyframe that contains it, turns it into an eased local fraction from 0 to 1, and
 * passes both to the subclass's getValue.
 */
package com.baidu.mobads;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * The value of a keyframe animation at a progress from 0 to 1: the keyframe that holds the
 * progress, and how far into it the progress is (eased by its interpolator).
 */
public abstract class KeyframeValue<K, A> {
    public final List<Keyframe<K>> keyframes;
    public float progress;

    public KeyframeValue(List<Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public A getValue() {
        // A progress that no keyframe contains falls back to the last keyframe, so the list must
        // not be empty.
        Keyframe<K> keyframe = keyframes.get(keyframes.size() - 1);
        for (Keyframe<K> k : keyframes) {
            if (k.containsProgress(progress)) {
                keyframe = k;
                break;
            }
        }
        float span = keyframe.getEndProgress() - keyframe.getStartProgress();
        // A zero-length keyframe gives 0. Otherwise, for example, start 0.2, end 0.6 and progress
        // 0.4 give 0.2 / 0.4 = 0.5, clamped to the range 0–1.
        float local = span <= 0 ? 0 : Math.min(1, Math.max(0, (progress - keyframe.getStartProgress()) / span));
        if (keyframe.interpolator != null) {
            local = keyframe.interpolator.getInterpolation(local);
        }
        return getValue(keyframe, local);
    }

    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
