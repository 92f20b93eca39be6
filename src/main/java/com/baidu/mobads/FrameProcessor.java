package com.baidu.mobads;

/**
 * A step that processes each camera frame texture (a filter or a frame callback).
 */
public interface FrameProcessor {
}
