/*
 * Stores the ad-cost reporter's values in the MMKV store named ad_cost. Every key gets a prefix
 * for its value type, so the same name can hold a long, a double, an int, a string and a boolean
 * at once.
 */
package com.baidu.mobads;

import com.tencent.mmkv.MMKV;

/**
 * The ad-cost reporter's key-value store, kept in the MMKV instance "ad_cost".
 * Each value type has its own keys, so a key read as another type gives the default.
 */
public class AdCostStore {
    /**
     * Created lazily by getInstance.
     */
    public static AdCostStore instance;

    public static synchronized AdCostStore getInstance() {
        if (instance == null) {
            instance = new AdCostStore();
        }
        return instance;
    }

    public MMKV kv() {
        // Fetched by ID on every call; single-process mode means only one process may use this
        // store.
        return MMKV.mmkvWithID("ad_cost", MMKV.SINGLE_PROCESS_MODE);
    }

    /** Puts a long. */
    public void putLong(String key, long value) {
        kv().encode("l_" + key, value);
    }

    /** Gets a long. */
    public long getLong(String key, long defaultValue) {
        return kv().decodeLong("l_" + key, defaultValue);
    }

    /** Puts a double. */
    public void putDouble(String key, double value) {
        // Doubles are stored as their raw long bits, so the value is read back exactly, with no
        // rounding.
        kv().encode("d_" + key, Double.doubleToLongBits(value));
    }

    /** Gets a double. */
    public double getDouble(String key, double defaultValue) {
        // The default goes through the same bit conversion, so a missing key gives the default
        // unchanged.
        return Double.longBitsToDouble(kv().decodeLong("d_" + key, Double.doubleToLongBits(defaultValue)));
    }

    /** Puts an int. */
    public void putInt(String key, int value) {
        kv().encode("i_" + key, value);
    }

    /** Gets an int. */
    public int getInt(String key, int defaultValue) {
        return kv().decodeInt("i_" + key, defaultValue);
    }

    /** Puts a string. */
    public void putString(String key, String value) {
        kv().encode("s_" + key, value);
    }

    /** Gets a string. */
    public String getString(String key, String defaultValue) {
        return kv().decodeString("s_" + key, defaultValue);
    }

    /** Puts a boolean. */
    public void putBoolean(String key, boolean value) {
        kv().encode("b_" + key, value);
    }

    /** Gets a boolean. */
    public boolean getBoolean(String key, boolean defaultValue) {
        return kv().decodeBool("b_" + key, defaultValue);
    }
}
