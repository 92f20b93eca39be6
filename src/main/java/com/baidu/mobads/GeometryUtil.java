/*
 * Both helpers are pure static functions of their arguments, with no shared state.
 */
package com.baidu.mobads;

/**
 * Angles and quadrants about a centre point, for rotating stickers.
 */
public class GeometryUtil {

    /** The angle in degrees (0 to 180) at (cx, cy) between the lines to (x1, y1) and (x2, y2). */
    public static double angleBetween(float cx, float cy, float x1, float y1, float x2, float y2) {
        double a1 = Math.atan2(y1 - cy, x1 - cx);
        double a2 = Math.atan2(y2 - cy, x2 - cx);
        double deg = Math.abs(Math.toDegrees(a1 - a2));
        // Differences above 180 are folded back: directions of 135 and -135 degrees differ by 270,
        // which becomes 90.
        return deg > 180 ? 360 - deg : deg;
    }

    /** The quadrant (1 to 4) of an offset: 1 and 2 have dy >= 0, 1 and 4 have dx >= 0. */
    public static int quadrantOf(float dx, float dy) {
        if (dy >= 0) {
            // A zero offset counts as quadrant 1. An offset on an axis falls on the side where
            // that coordinate is >= 0: dx 0 with dy < 0 gives 4, dy 0 with dx < 0 gives 2.
            return dx >= 0 ? 1 : 2;
        }
        return dx < 0 ? 3 : 4;
    }
}
