package com.baidu.mobads;

/**
 * Stand-in for the camera renderer's list of GPU and driver quirks: none here.
 */
public class GlQuirks {
    public static boolean hasGpuQuirk() {
        return false;
    }

    public static boolean hasDriverQuirk() {
        return false;
    }
}
