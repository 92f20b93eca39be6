/*
 * Defines how one ad SDK loads an ad into a container view.
 */
package com.baidu.mobads;

import android.view.ViewGroup;

/**
 * Loads an ad of one SDK into a container.
 */
public interface AdLoader {
    void loadAd(String ritId, long timeout, ViewGroup container);

    String sdkName();
}
