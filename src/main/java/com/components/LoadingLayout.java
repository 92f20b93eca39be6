/*
 * A vertical LinearLayout that builds its own children in the constructor: a default ProgressBar
 * and a TextView showing loading_text, both centred by the layout's gravity. It has only the XML
 * constructor.
 */
package com.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talnodex.dzqsk.R;

/**
 * A loading indicator: a spinner above the word "loading", centred.
 */
public class LoadingLayout extends LinearLayout {
    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(R.string.loading_text);
        addView(text);
    }
}
