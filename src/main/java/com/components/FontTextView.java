/*
 * An AppCompatTextView with only the two-argument constructor, so it can only be created by
 * inflating layout XML.
 */
package com.components;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The text view of the app's titles. No font of its own is named, so it draws in the system's.
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
