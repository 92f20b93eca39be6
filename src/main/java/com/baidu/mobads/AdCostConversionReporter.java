/*
 * Sends the final ad-cost conversion report as a key-action or an activation event. Both go
 * through one send method, which logs the kind, the cost in whole units and the two flags through
 * AdEntranceStats.
 */
package com.baidu.mobads;

/**
 * Sends the ad-cost conversion reports: the key-action report or the activation
 * report, with the cost (in thousandths), through the event reporter.
 */
public class AdCostConversionReporter {
    public static final AdCostConversionReporter INSTANCE = new AdCostConversionReporter();

    public static AdCostConversionReporter getInstance() {
        return INSTANCE;
    }

    /** The key-action report. */
    public void reportKeyAction(boolean report, boolean dayCountIncreased, double cost) {
        send("key_action", report, dayCountIncreased, cost);
    }

    /** The activation report. */
    public void reportActivation(boolean report, boolean dayCountIncreased, double cost) {
        send("activation", report, dayCountIncreased, cost);
    }

    /**
     * Parameters go as alternating key and value strings; cost is in thousandths, so 2500 is
     * formatted as 2.5.
     */
    public void send(String kind, boolean report, boolean dayCountIncreased, double cost) {
        AdEntranceStats.record("AdCostConversion", "kind", kind, "cost", NumberFormatter.format(cost / 1000),
                "report", String.valueOf(report), "dayCountIncreased", String.valueOf(dayCountIncreased));
    }
}
