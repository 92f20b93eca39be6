package com.baidu.mobads;

/**
 * The options an image was loaded with.
 */
public class ImageOptions {
}
