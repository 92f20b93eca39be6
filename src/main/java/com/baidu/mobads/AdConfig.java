/*
 * Holds the parsed ad config, one entry per ad position with its slot flag, show limits and unlock
 * window.
 */
package com.baidu.mobads;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad config: one entry per ad position, shipped in res/raw/ad_config.json.
 */
public class AdConfig {
    /**
     * Starts empty; Gson fills it from the "entries" array when the shipped JSON is parsed.
     */
    public List<Entry> entries = new ArrayList<>();

    /** One ad position: its id, its slot flag, its show limits and its unlock window. */
    public static class Entry {
        public int id;
        /**
         * The key that AdConfigLookup.findByFlag matches on.
         */
        public long flag;
        public int maxShowCount;
        /** Milliseconds between two shows. */
        public long showInterval;
        /**
         * The unlock window, in days.
         */
        public int unlockDays;

        public int getMaxShowCount() {
            return maxShowCount;
        }

        public long getShowInterval() {
            return showInterval;
        }

        public int getUnlockDays() {
            return unlockDays;
        }
    }
}
