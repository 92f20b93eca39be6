package com.ui.o;

/**
 * Stand-in for the outside SDK class com.ui.o.SAC, which is not served: it keeps the flag that
 * sFPB sets.
 */
public class SAC {
    public static volatile boolean firstPageFlag = true;

    public static void sFPB(boolean value) {
        firstPageFlag = value;
    }
}
