package com.baidu.mobads;

import java.util.Map;

/**
 * The ad server's rules for reporting ad costs (scrambled name): whether reporting is on, the
 * cost and time thresholds that must be met, and which report to send.
 */
public class WwWWWwWwWwwWWW {
    public int reportEnabled;
    public int reportCount;
    public double costThreshold;
    public double dailyCostThreshold;
    /** Hours since install after which no report is sent. */
    public double durationThreshold;
    public int dayCount;
    public int minutes;
    public boolean needWifi;
    public int totalMinutes;
    public Map<String, Double> actionKeysThreshold;
    public int typeId;
    public int duration;
    public boolean keyAction;

    /** Non-zero when reporting is on. */
    public int wWwwWWww() {
        return reportEnabled;
    }

    /** The report number to send at (0: any). */
    public int wwWWwwwW() {
        return reportCount;
    }

    /** The cost a single ad must reach to count for the day. */
    public double WWWWWwWW() {
        return costThreshold;
    }

    /** The accumulated cost (in thousandths) to reach. */
    public double wWWWWWWW() {
        return dailyCostThreshold;
    }

    public double WwWwwwwW() {
        return durationThreshold;
    }

    /** How many counted ads a day needs. */
    public int wWwwWwWW() {
        return dayCount;
    }

    /** Minutes of running time to reach. */
    public int wwwWWWww() {
        return minutes;
    }

    public boolean WWWWwwWW() {
        return needWifi;
    }

    /** Minutes of idle time to reach. */
    public int wwwWwwwW() {
        return totalMinutes;
    }

    /** Cost thresholds per ad action type, each to be reached once. */
    public Map<String, Double> wwWWWWWW() {
        return actionKeysThreshold;
    }

    /** The report type that must have been sent. */
    public int wwwWwWwW() {
        return typeId;
    }

    /** Minutes since boot that may stand in for a missing report type. */
    public int wWWWWwWw() {
        return duration;
    }

    /** Sends the key-action report instead of the activation report. */
    public boolean WWwwWwWW() {
        return keyAction;
    }
}
