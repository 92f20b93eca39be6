/*
 * Wraps SharedPreferences opened by bucket name, in private mode, from the application context. A
 * static map caches each bucket through a SoftReference so repeated opens reuse the same
 * SharedPreferences until memory pressure clears it. Each open returns a new wrapper. Getters
 * supply fixed or caller-given defaults, and each put commits with apply.
 */
package com.baidu.mobads;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PreferenceStore {

    /**
     * Keyed by bucket name. A key can stay present after its reference is cleared, which open
     * treats the same as a miss.
     */
    public static Map<String, SoftReference<SharedPreferences>> cache = new HashMap<String, SoftReference<SharedPreferences>>();

    public SharedPreferences prefs;

    public PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static PreferenceStore open(String bucket) {
        SharedPreferences sharedPreferences = null;

        if (cache.containsKey(bucket)) {
            SoftReference<SharedPreferences> softReference = cache.get(bucket);

            if (softReference != null) {
                sharedPreferences = softReference.get();
            }
        }

        // Reached on a cache miss or a cleared reference. The bucket is fetched again and its
        // cache entry is overwritten.
        if (sharedPreferences == null) {

            sharedPreferences = AppContextHolder.getContext().getSharedPreferences(bucket, Context.MODE_PRIVATE);
            cache.put(bucket, new SoftReference<SharedPreferences>(sharedPreferences));
        }

        return new PreferenceStore(sharedPreferences);
    }

    public static PreferenceStore getDefault() {
        // The default store uses the bucket named "global".
        return open("global");
    }

    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public String getStringOrDefault(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean val) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // write failure is not reported here.
        edit().putBoolean(key, val).apply();
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putInt(String key, int val) {
        edit().putInt(key, val).apply();
    }

    public boolean getBooleanOrDefault(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putStringSet(String key, Set<String> stringSet) {
        edit().putStringSet(key, stringSet).apply();
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return prefs.getStringSet(key, defaultValue);
    }

    public int getIntOrDefault(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        // A missing key returns -1, so callers cannot tell a stored -1 from an absent key.
        return prefs.getLong(key, -1);
    }

    public void putLong(String key, long val) {
        edit().putLong(key, val).apply();
    }

    public long getLongOrDefault(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putString(String key, String value) {
        edit().putString(key, value).apply();
    }
}
