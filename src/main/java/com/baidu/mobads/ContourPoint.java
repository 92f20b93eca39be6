/*
 * An immutable pair of coordinates; for x 1 and y 2, toString gives "(1.0, 2.0)".
 */
package com.baidu.mobads;

/**
 * A point on a {@link FaceContour}.
 */
public class ContourPoint {
    public final float x;
    public final float y;

    public ContourPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
