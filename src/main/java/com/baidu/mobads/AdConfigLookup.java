/*
 * Parses the shipped raw JSON config with Gson once and keeps it in a static instance. Lookups
 * scan the entry list in order and return the first entry whose flag matches.
 */
package com.baidu.mobads;

import com.google.gson.Gson;
import com.talnodex.dzqsk.R;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The ad config lookup: reads the shipped ad config once and finds an ad position's entry.
 */
public class AdConfigLookup {
    /**
     * Null until the first getInstance call parses the config.
     */
    public static AdConfigLookup instance;
    public final AdConfig config;

    public AdConfigLookup(AdConfig config) {
        this.config = config;
    }

    /**
     * Synchronized so that only one thread parses the resource. AppContextHolder must already hold
     * a context, and a read failure is rethrown as an IllegalStateException.
     */
    public static synchronized AdConfigLookup getInstance() {
        if (instance == null) {
            try (Reader reader = new InputStreamReader(AppContextHolder.getContext().getResources()
                    .openRawResource(R.raw.ad_config), StandardCharsets.UTF_8)) {
                instance = new AdConfigLookup(new Gson().fromJson(reader, AdConfig.class));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    /** The entry of ad position id for the slot with this flag, or null. */
    public AdConfig.Entry findByIdAndFlag(int id, long flag) {
        // Only the first entry with the flag is checked against the id: with entries {id 1, flag
        // 8} and {id 2, flag 8}, findByIdAndFlag(2, 8) returns null.
        AdConfig.Entry entry = findByFlag(flag);
        return entry != null && entry.id == id ? entry : null;
    }

    /** The entry of the slot with this flag, or null. */
    public AdConfig.Entry findByFlag(long flag) {
        // Linear scan; the earliest matching entry wins.
        for (AdConfig.Entry entry : config.entries) {
            if (entry.flag == flag) {
                return entry;
            }
        }
        return null;
    }
}
