/*
 * Records an app event, an event name with key and value parameters, by writing it to the Android
 * log under one tag.
 */
package com.baidu.mobads;

import android.util.Log;

import java.util.Arrays;

/**
 * The app's event reporter: an event name with its parameters as key, value pairs. Each report
 * goes to the log under the tag "AdEntranceStats".
 */
public class AdEntranceStats {
    public static final String TAG = "AdEntranceStats";

    public static void record(String eventName, String... params) {
        // Example: record("e", "k", "v") logs "e [k, v]"; with no parameters, only the name is
        // logged.
        Log.i(TAG, eventName + (params == null || params.length == 0 ? "" : " " + Arrays.toString(params)));
    }

    public static void onEvent(String eventName, String... params) {
        // Logs exactly as record does.
        record(eventName, params);
    }
}
