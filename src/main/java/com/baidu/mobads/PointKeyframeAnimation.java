/*
 * Keyframe animation over PointF values: createAnimation wraps the inherited keyframes list,
 * passed to super, in a new PointKeyframeValue on each call.
 */
package com.baidu.mobads;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class PointKeyframeAnimation extends BaseKeyframeAnimation<PointF, PointF> {

    public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeValue<PointF, PointF> createAnimation() {
        return new PointKeyframeValue(
                keyframes);
    }
}
