/*
 * Supplies BaseTask with fixed settings for one stats record: always enabled, a fixed name, and a
 * retry array holding a single 1000 ms interval.
 */
package com.baidu.mobads;

/**
 * Records eventName through AdEntranceStats.record after a one-second delay. execute always
 * returns true.
 */
public class EventVerifyTask extends BaseTask {

    public final String eventName;

    /**
     * eventName is stored as given and execute passes it on unchecked, so a null reaches
     * AdEntranceStats.record.
     */
    public EventVerifyTask(final TaskConfig config, String eventName) {
        super(config);
        this.eventName = eventName;
    }

    @Override
    public long getDelay() {
        return 1000;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getName() {
        return "RangersEventVerify";
    }

    @Override
    public long[] getRetryIntervals() {
        return new long[]{1000};
    }

    @Override
    public boolean execute() {
        AdEntranceStats.record(eventName);
        return true;
    }

}
