package com.components;

import android.app.Application;

import com.baidu.mobads.AppContextHolder;
import com.tencent.mmkv.MMKV;

/**
 * The app's Application: sets the context holder and opens the key-value store before any screen
 * starts.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.setContext(this);
        MMKV.initialize(this);
    }
}
