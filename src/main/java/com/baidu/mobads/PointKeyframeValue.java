/*
 * Interpolates PointF keyframes linearly for the KeyframeValue base, reusing one PointF for every
 * result.
 */
package com.baidu.mobads;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * A point moving in a straight line from each keyframe's start value to its end value.
 */
public class PointKeyframeValue extends KeyframeValue<PointF, PointF> {
    /**
     * Shared result object: each getValue call overwrites it, so callers must copy the point if
     * they keep it past the next call.
     */
    public final PointF point = new PointF();

    public PointKeyframeValue(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        PointF start = keyframe.startValue;
        // A keyframe without an end value holds its start point for its whole duration.
        PointF end = keyframe.endValue == null ? start : keyframe.endValue;
        // Example: start (0,0), end (10,20) and progress 0.25 give (2.5,5).
        point.set(start.x + keyframeProgress * (end.x - start.x), start.y + keyframeProgress * (end.y - start.y));
        return point;
    }
}
