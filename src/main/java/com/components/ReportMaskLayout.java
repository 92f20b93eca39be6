/*
 * An overlay built entirely in code: a full-size image, a description and a button. They are added
 * in that order, so the button draws on top. setBlurBitmap supplies the blurred picture,
 * setFixedDesc shows or hides the description, and the owner wires the button through
 * setWatchAdBtnOnClickListener.
 */
package com.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobads.AdPositionHelper;
import com.talnodex.dzqsk.R;

/**
 * The mask over a locked report: the photo blurred and darkened, a description, and the button
 * that asks to watch an ad. It takes the touches meant for what it covers.
 */
public class ReportMaskLayout extends FrameLayout {
    public final ImageView blurView;
    public final TextView descView;
    public final Button watchAdBtn;

    public ReportMaskLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable, so taps that miss the button stop at the mask instead of reaching the report
        // below.
        setClickable(true);
        blurView = new ImageView(context);
        blurView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // SRC_ATOP draws the tint only over the image's own pixels, so transparent areas stay
        // clear.
        blurView.setColorFilter(0x88000000, PorterDuff.Mode.SRC_ATOP);
        addView(blurView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        descView = new TextView(context);
        descView.setText(R.string.report_mask_desc);
        descView.setTextColor(Color.WHITE);
        descView.setTextSize(20);
        LayoutParams descParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Both children are centred; this bottom margin moves the description up from the centre
        // so that it sits above the button.
        descParams.bottomMargin = AdPositionHelper.dpToPx(context, 80);
        addView(descView, descParams);

        watchAdBtn = new Button(context);
        watchAdBtn.setText(R.string.report_mask_watch_ad);
        watchAdBtn.setTextColor(Color.WHITE);
        watchAdBtn.setTextSize(20);
        watchAdBtn.setBackgroundResource(R.color.colorAccent);
        addView(watchAdBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** With a fixed description the mask shows it; without, only the button. */
    public void setFixedDesc(boolean fixed) {
        // GONE frees the description's space; the button stays centred either way.
        descView.setVisibility(fixed ? View.VISIBLE : View.GONE);
    }

    public void setWatchAdBtnOnClickListener(View.OnClickListener listener) {
        watchAdBtn.setOnClickListener(listener);
    }

    /** Shows the bitmap blurred: shrunk to a sixteenth and stretched back with filtering. */
    public void setBlurBitmap(Bitmap bitmap) {
        // A null bitmap clears the image instead of leaving the previous one on screen.
        if (bitmap == null) {
            blurView.setImageDrawable(null);
            return;
        }
        // Integer division, floored to at least 1: 1080 × 1920 gives 67 × 120, and 10 × 10 gives 1
        // × 1. CENTER_CROP then stretches the small image over the mask, and filtering smooths the
        // enlarged pixels into a blur.
        blurView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 16),
                Math.max(1, bitmap.getHeight() / 16), true));
    }
}
