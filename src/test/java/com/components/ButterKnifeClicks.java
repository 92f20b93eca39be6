/*
 * Switches Butterknife's shared click-debounce flag back on through reflection, so clicks in one
 * test are not swallowed because an earlier test left it off.
 */
package com.components;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * Butterknife's click debounce flag is static: a test that ends right after a click, before the
 * looper runs again, leaves it off for every later test in the run. Tests that click call enable().
 */
public class ButterKnifeClicks {
    public static void enable() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The target is null because the field is static, and setAccessible is needed because the
        // field is not public.
        enabled.setBoolean(null, true);
    }
}
