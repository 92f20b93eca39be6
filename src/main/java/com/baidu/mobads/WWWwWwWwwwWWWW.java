package com.baidu.mobads;

/**
 * Holds the latest ad-cost rules from the ad server (scrambled name); null until they arrive.
 */
public class WWWwWwWwwwWWWW {
    public static final WWWwWwWwwwWWWW INSTANCE = new WWWwWwWwwwWWWW();
    public WwWWWwWwWwwWWW response;

    public static WWWwWwWwwwWWWW WwwwwwWW() {
        return INSTANCE;
    }

    public WwWWWwWwWwwWWW WWwwWwWW() {
        return response;
    }
}
