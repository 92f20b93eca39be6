package com.baidu.mobads;

/**
 * An effect drawn over the camera frames.
 */
public class RenderEffect {
}
