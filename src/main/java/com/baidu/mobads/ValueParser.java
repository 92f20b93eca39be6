/*
 * Each call advances the JsonReader past the value it returns; an IOException signals unreadable
 * input.
 */
package com.baidu.mobads;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads one animation value from JSON, scaling lengths by scale.
 */
public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
