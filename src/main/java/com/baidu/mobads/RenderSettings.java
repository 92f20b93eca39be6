package com.baidu.mobads;

/**
 * Drawing settings of the camera renderer.
 */
public class RenderSettings {
}
