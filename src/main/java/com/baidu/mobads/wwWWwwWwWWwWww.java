package com.baidu.mobads;

/**
 * wwWWwwWwWWwWww: the switch that turns the home camera (eye) entry off while it is set.
 */
public class wwWWwwWwWWwWww {
    public static boolean cameraEntryOff;

    public static boolean WwwWwwWW() {
        return cameraEntryOff;
    }
}
