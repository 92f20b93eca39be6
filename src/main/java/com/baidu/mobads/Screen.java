package com.baidu.mobads;

/**
 * The screen's display density, read when the class loads.
 */
public class Screen {
    public static final float density = AppContextHolder.getContext().getResources().getDisplayMetrics().density;
}
