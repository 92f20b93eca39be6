/*
 * collect returns whether it succeeded and may throw JSONException while writing. The two flags
 * are fixed at construction for whatever runs the collectors to read.
 */
package com.baidu.mobads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One part of the device info: collect puts its fields into the JSON. required marks a part that
 * must succeed; repeatable one that is collected again on each report.
 */
public abstract class InfoCollector {
    public final boolean required;
    public final boolean repeatable;

    public InfoCollector(boolean required, boolean repeatable) {
        this.required = required;
        this.repeatable = repeatable;
    }

    public abstract boolean collect(JSONObject json) throws JSONException;
}
