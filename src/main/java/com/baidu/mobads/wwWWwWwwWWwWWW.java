package com.baidu.mobads;

/**
 * A task that runs after an ad: WWwwWwWW() triggers it, and it runs at most as many times as the
 * count it was made with.
 */
public abstract class wwWWwWwwWWwWWW implements Runnable {
    public int timesLeft;

    public wwWWwWwwWWwWWW(int times) {
        this.timesLeft = times;
    }

    public final void WWwwWwWW() {
        if (timesLeft > 0) {
            timesLeft--;
            run();
        }
    }
}
