/*
 * Holds the latest ad-cost rules in one shared instance.
 */
package com.baidu.mobads;

/**
 * Holds the latest ad-cost rules from the ad server; null until they arrive.
 */
public class AdCostRulesHolder {
    public static final AdCostRulesHolder INSTANCE = new AdCostRulesHolder();
    /**
     * Starts null; nothing here sets it, and readers treat null as reporting off.
     */
    public AdCostRules response;

    public static AdCostRulesHolder getInstance() {
        return INSTANCE;
    }

    public AdCostRules getRules() {
        return response;
    }
}
