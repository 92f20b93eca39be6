/*
 * Static helpers only; the private constructor prevents instances.
 */
package com.baidu.mobads;

import android.text.TextUtils;

/**
 * String conversions for template output.
 */
public final class StringTransforms {
    private StringTransforms() {
    }

    /** Escapes the characters that HTML markup treats specially. */
    public static String convert(String text) {
        // Uses Android's htmlEncode, which replaces characters such as < and & with their
        // entities.
        return TextUtils.htmlEncode(text);
    }
}
