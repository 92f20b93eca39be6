package com.baidu.mobads;

import com.tencent.mmkv.MMKV;

/**
 * The ad-cost reporter's key-value store (scrambled name), kept in the MMKV instance "ad_cost".
 * Each value type has its own keys, so a key read as another type gives the default.
 */
public class wwWWwWwWWwWWWw {
    public static wwWWwWwWWwWWWw instance;

    public static synchronized wwWWwWwWWwWWWw wWwwWWwW() {
        if (instance == null) {
            instance = new wwWWwWwWWwWWWw();
        }
        return instance;
    }

    public MMKV kv() {
        return MMKV.mmkvWithID("ad_cost", MMKV.SINGLE_PROCESS_MODE);
    }

    /** Puts a long. */
    public void wWWWWWWW(String key, long value) {
        kv().encode("l_" + key, value);
    }

    /** Gets a long. */
    public long wwWWWWWW(String key, long defaultValue) {
        return kv().decodeLong("l_" + key, defaultValue);
    }

    /** Puts a double. */
    public void WWwwWwWW(String key, double value) {
        kv().encode("d_" + key, Double.doubleToLongBits(value));
    }

    /** Gets a double. */
    public double wWwwWWwW(String key, double defaultValue) {
        return Double.longBitsToDouble(kv().decodeLong("d_" + key, Double.doubleToLongBits(defaultValue)));
    }

    /** Puts an int. */
    public void wwWWWWWW(String key, int value) {
        kv().encode("i_" + key, value);
    }

    /** Gets an int. */
    public int wWwwWWwW(String key, int defaultValue) {
        return kv().decodeInt("i_" + key, defaultValue);
    }

    /** Puts a string. */
    public void wwWWWWWW(String key, String value) {
        kv().encode("s_" + key, value);
    }

    /** Gets a string. */
    public String wWwwWWwW(String key, String defaultValue) {
        return kv().decodeString("s_" + key, defaultValue);
    }

    /** Puts a boolean. */
    public void wwWWWWWW(String key, boolean value) {
        kv().encode("b_" + key, value);
    }

    /** Gets a boolean. */
    public boolean wWwwWWwW(String key, boolean defaultValue) {
        return kv().decodeBool("b_" + key, defaultValue);
    }
}
