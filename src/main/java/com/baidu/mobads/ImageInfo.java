package com.baidu.mobads;

/**
 * What is known of a loaded image.
 */
public class ImageInfo {
}
