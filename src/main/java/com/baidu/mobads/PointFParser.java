/*
 * Parses a JSON value into a PointF scaled by the given factor. Arrays and objects go to
 * JsonParseUtils.jsonToPoint. Any other token type throws IllegalArgumentException.
 */
package com.baidu.mobads;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public class PointFParser implements ValueParser<PointF> {
    public static final PointFParser instance = new PointFParser();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.BEGIN_ARRAY) {
            return JsonParseUtils.jsonToPoint(reader, scale);
        }
        if (token == JsonToken.BEGIN_OBJECT) {
            return JsonParseUtils.jsonToPoint(reader, scale);
        }
        if (token == JsonToken.NUMBER) {
            // Reads two consecutive numbers and skips any left in the enclosing array. Example: at
            // the first element of [1.5, 2, 7] with scale 2, the result is (3, 4) and 7 is
            // skipped.
            PointF point = new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return point;
        }
        throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
}
