/*
 * Serializes objects to JSON and reads JSON back through a single shared Gson instance, so calls
 * need no setup.
 */
package com.baidu.mobads;

import com.google.gson.Gson;

/**
 * The JSON helper (Gson).
 */
public class JsonHelper {
    public static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
