package com.baidu.mobads;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad config: one entry per ad position, shipped in res/raw/ad_config.json.
 */
public class WwwWwWwwwWWWWw {
    public List<WWwwWwWW> entries = new ArrayList<>();

    /** One ad position: its id, its slot flag, its show limits and its unlock window. */
    public static class WWwwWwWW {
        public int id;
        public long flag;
        public int maxShowCount;
        /** Milliseconds between two shows. */
        public long showInterval;
        public int unlockDays;

        public int wwwWWWww() {
            return maxShowCount;
        }

        public long wWwWwWWw() {
            return showInterval;
        }

        public int WWWWwwWW() {
            return unlockDays;
        }
    }
}
