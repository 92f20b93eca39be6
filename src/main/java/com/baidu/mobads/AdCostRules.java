/*
 * Holds the server's ad-cost reporting rules that AdCostReporter.addCost checks in turn. A zero or
 * false value turns a gate off, except typeId, which needs to be above 0.
 */
package com.baidu.mobads;

import java.util.Map;

/**
 * The ad server's rules for reporting ad costs: whether reporting is on, the
 * cost and time thresholds that must be met, and which report to send.
 */
public class AdCostRules {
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
    public int getReportEnabled() {
        return reportEnabled;
    }

    /** The report number to send at (0: any). */
    public int getReportCount() {
        // Compared for exact equality with the stored report count.
        return reportCount;
    }

    /** The cost a single ad must reach to count for the day. */
    public double getCostThreshold() {
        // In thousandths, like the costs; a value above 0 also turns on the dayCount gate.
        return costThreshold;
    }

    /** The accumulated cost (in thousandths) to reach. */
    public double getDailyCostThreshold() {
        // Compared with the total cost divided by 1000.
        return dailyCostThreshold;
    }

    public double getDurationThreshold() {
        return durationThreshold;
    }

    /** How many counted ads a day needs. */
    public int getDayCount() {
        return dayCount;
    }

    /** Minutes of running time to reach. */
    public int getMinutes() {
        return minutes;
    }

    /**
     * Requires Wi-Fi at report time, and makes the running timer check again every minute.
     */
    public boolean isNeedWifi() {
        return needWifi;
    }

    /** Minutes of idle time to reach. */
    public int getTotalMinutes() {
        return totalMinutes;
    }

    /** Cost thresholds per ad action type, each to be reached once. */
    public Map<String, Double> getActionKeysThreshold() {
        return actionKeysThreshold;
    }

    /** The report type that must have been sent. */
    public int getTypeId() {
        // 0 or less turns this gate off.
        return typeId;
    }

    /** Minutes since boot that may stand in for a missing report type. */
    public int getDuration() {
        // Checked at most once, and only from 10 minutes after install.
        return duration;
    }

    /** Sends the key-action report instead of the activation report. */
    public boolean isKeyAction() {
        return keyAction;
    }
}
