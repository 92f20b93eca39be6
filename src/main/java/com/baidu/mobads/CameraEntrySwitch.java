/*
 * The flag is a static field with no setter here, so writers assign it directly.
 */
package com.baidu.mobads;

/**
 * The switch that turns the home camera (eye) entry off while it is set.
 */
public class CameraEntrySwitch {
    public static boolean cameraEntryOff;

    public static boolean isCameraEntryOff() {
        return cameraEntryOff;
    }
}
