/*
 * Runs a follow-up task after an ad, up to a fixed number of times.
 */
package com.baidu.mobads;

/**
 * A task that runs after an ad: trigger() runs it, at most as many times as the
 * count it was made with.
 */
public abstract class AfterAdTask implements Runnable {
    public int timesLeft;

    public AfterAdTask(int times) {
        this.timesLeft = times;
    }

    /**
     * Example: made with 2, the first two triggers run the task and the third does nothing. The
     * count drops before run, so a run that calls trigger again cannot go over the limit.
     */
    public final void trigger() {
        if (timesLeft > 0) {
            timesLeft--;
            run();
        }
    }
}
