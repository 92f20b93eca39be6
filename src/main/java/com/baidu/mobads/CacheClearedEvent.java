package com.baidu.mobads;

/**
 * The event posted on the EventBus once the app's cache has been cleared.
 */
public class CacheClearedEvent {
}
