/*
 * Computed once, when the class is first used, which needs AppContextHolder's context set by then;
 * later rotation does not update it.
 */
package com.baidu.mobads;

/**
 * The screen's width in pixels, read when the class loads. TextLabel's scale limit is this
 * width times 1.5.
 */
public class Screen {
    public static final float widthPixels = AppContextHolder.getContext().getResources().getDisplayMetrics().widthPixels;
}
