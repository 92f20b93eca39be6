package com.baidu.mobads;

/**
 * The visible part of a map view.
 */
public interface Viewport {
}
