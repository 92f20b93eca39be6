/*
 * Subclasses turn a JSON object into a model of type T. Models that extend BaseModel keep the
 * object they were parsed from in json.
 */
package com.baidu.mobads;

import android.support.annotation.NonNull;

import org.json.JSONObject;

/**
 * Turns a JSON object into a model of type T.
 */
public abstract class JsonObjectParser<T> {
    public abstract T parse(@NonNull JSONObject object);

    /**
     * Base of the parsed models: keeps the object it was read from.
     */
    public static class BaseModel {
        public JSONObject json;

        public void parse(@NonNull JSONObject object) {
            json = object;
        }
    }
}
