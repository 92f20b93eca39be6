package com.baidu.mobads;

import com.google.gson.Gson;

/**
 * WWWwwwwwWWwwwW: the JSON helper (Gson).
 */
public class WWWwwwwwWWwwwW {
    public static final Gson GSON = new Gson();

    public static String WWwwWwWW(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
