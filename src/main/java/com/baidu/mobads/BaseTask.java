/*
 * Each attempt, first or retried, runs on the looper of config.handler.
 */
package com.baidu.mobads;

/**
 * A delayed task: schedule runs execute after getDelay on the config's handler when enabled, and
 * retries at each of getRetryIntervals while execute returns false.
 */
public abstract class BaseTask implements Runnable {
    public final TaskConfig config;
    public int attempt;

    public BaseTask(TaskConfig config) {
        this.config = config;
    }

    public abstract long getDelay();

    public abstract boolean isEnabled();

    public abstract String getName();

    public abstract long[] getRetryIntervals();

    public abstract boolean execute();

    public void schedule() {
        if (isEnabled()) {
            // Resetting the count gives a rescheduled task the full list of retry intervals again.
            attempt = 0;
            config.handler.postDelayed(this, getDelay());
        }
    }

    @Override
    public void run() {
        long[] retries = getRetryIntervals();
        if (!execute() && retries != null && attempt < retries.length) {
            // The interval is chosen by the attempt count. With intervals {1000, 5000}, a first
            // failure retries after 1000 ms, a second after 5000 ms, and a third ends the retries.
            // A null list means no retry at all.
            config.handler.postDelayed(this, retries[attempt++]);
        }
    }
}
