package com.baidu.mobads;

import com.google.gson.Gson;
import com.talnodex.dzqsk.R;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The ad config lookup: reads the shipped ad config once and finds an ad position's entry.
 */
public class wwwWwwWWWWWWwW {
    public static wwwWwwWWWWWWwW instance;
    public final WwwWwWwwwWWWWw config;

    public wwwWwwWWWWWWwW(WwwWwWwwwWWWWw config) {
        this.config = config;
    }

    public static synchronized wwwWwwWWWWWWwW wwWWWWWW() {
        if (instance == null) {
            try (Reader reader = new InputStreamReader(AppContextHolder.getContext().getResources()
                    .openRawResource(R.raw.ad_config), StandardCharsets.UTF_8)) {
                instance = new wwwWwwWWWWWWwW(new Gson().fromJson(reader, WwwWwWwwwWWWWw.class));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    /** The entry of ad position id for the slot with this flag, or null. */
    public WwwWwWwwwWWWWw.WWwwWwWW wWwwWWwW(int id, long flag) {
        WwwWwWwwwWWWWw.WWwwWwWW entry = findByFlag(flag);
        return entry != null && entry.id == id ? entry : null;
    }

    /** The entry of the slot with this flag, or null. */
    public WwwWwWwwwWWWWw.WWwwWwWW findByFlag(long flag) {
        for (WwwWwWwwwWWWWw.WWwwWwWW entry : config.entries) {
            if (entry.flag == flag) {
                return entry;
            }
        }
        return null;
    }
}
