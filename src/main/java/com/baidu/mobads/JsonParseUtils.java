/*
 * Reads a 2D point from a streaming JSON reader for the animation parsers. It accepts either the
 * array form or the object form and scales both coordinates.
 */
package com.baidu.mobads;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

/**
 * JSON helpers of the animation parsers.
 */
public class JsonParseUtils {

    /**
     * Reads a point given as an array [x, y, ...] or an object {"x": .., "y": ..}, each times scale.
     */
    public static PointF jsonToPoint(JsonReader reader, float scale) throws IOException {
        float x = 0;
        float y = 0;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            // Extra array entries, such as a z value, are skipped so the reader ends past the
            // closing bracket; [10, 20, 5] with scale 2 gives (20, 40).
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        } else {
            // In object form the keys may come in any order, unknown keys are skipped, and a
            // missing x or y stays 0.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("x".equals(name)) {
                    x = (float) reader.nextDouble();
                } else if ("y".equals(name)) {
                    y = (float) reader.nextDouble();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        return new PointF(x * scale, y * scale);
    }
}
