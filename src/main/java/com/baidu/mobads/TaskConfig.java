/*
 * Immutable holder for one android.os.Handler, set at construction.
 */
package com.baidu.mobads;

/**
 * Settings a BaseTask runs under: the handler whose thread runs it.
 */
public class TaskConfig {
    public final android.os.Handler handler;

    public TaskConfig(android.os.Handler handler) {
        this.handler = handler;
    }
}
