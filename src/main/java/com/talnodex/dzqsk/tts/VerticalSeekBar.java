/*
 * Keeps progress within 0 to maxProgress and maps it onto the view's height minus one thumb
 * height, so the thumb never hangs over the top or bottom edge. thumbCenterY is the shared
 * mapping: onDraw uses it to split the track and place the thumb, getLocationY uses it to report a
 * tip position, and onTouchEvent inverts it to turn a touch's y into progress. Sizes are given in
 * dp and converted to pixels when they are set.
 */
package com.talnodex.dzqsk.tts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mobads.AdPositionHelper;

/**
 * A vertical seek bar: progress 0 at the bottom up to the max at the top, a track of the inner
 * width in two colours (selected below the thumb), and a thumb drawable. Touching or dragging
 * moves the thumb and reports onSeekTipMove; lifting reports onSeekChange, then onSeekStop.
 */
public class VerticalSeekBar extends View {
    public int maxProgress = 100;
    public int progress;
    public Drawable thumb;
    public int thumbWidth;
    public int thumbHeight;
    public int innerProgressWidth;
    public int unSelectColor = 0xFFC9CDD1;
    public int selectColor = 0xFFFF7C3C;
    public OnSlideChangeListener onSlideChangeListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public interface OnSlideChangeListener {
        void onSeekChange(VerticalSeekBar seekBar, int progress);

        void onSeekTipMove(VerticalSeekBar seekBar, int progress, int y);

        void onSeekStop(VerticalSeekBar seekBar, int progress);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default sizes are a 26 dp square thumb and a 12 dp track.
        setThumbSize(26, 26);
        setInnerProgressWidth(12);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    /** Moves the thumb and reports the value as a seek change, as Android's SeekBar does. */
    public void setProgress(int progress) {
        moveThumb(progress);
        if (onSlideChangeListener != null) {
            onSlideChangeListener.onSeekChange(this, this.progress);
        }
    }

    /** Moves the thumb without telling the listener: a drag reports its change on lifting. */
    public void moveThumb(int progress) {
        // Clamps the value into range: with max 100, 150 becomes 100 and -5 becomes 0. Listeners
        // only ever see the clamped value.
        this.progress = Math.max(0, Math.min(maxProgress, progress));
        invalidate();
    }

    public void setThumb(int resId) {
        thumb = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    /** Width and height in dp. */
    public void setThumbSize(int width, int height) {
        thumbWidth = AdPositionHelper.dpToPx(getContext(), width);
        thumbHeight = AdPositionHelper.dpToPx(getContext(), height);
        invalidate();
    }

    /** Track width in dp. */
    public void setInnerProgressWidth(int width) {
        innerProgressWidth = AdPositionHelper.dpToPx(getContext(), width);
        invalidate();
    }

    public void setUnSelectColor(int color) {
        unSelectColor = color;
        invalidate();
    }

    public void setSelectColor(int color) {
        selectColor = color;
        invalidate();
    }

    public void setOnSlideChangeListener(OnSlideChangeListener listener) {
        onSlideChangeListener = listener;
    }

    /** Centre of the thumb in this view. */
    public float thumbCenterY() {
        // Example: height 300 px, thumb 26 px, max 100 and progress 25 give track 274 and centre
        // 13 + 274 * 75 / 100 = 218.5. Math.max keeps a max of 0 from dividing by zero, and in
        // that case the thumb sits at the top.
        float track = getHeight() - thumbHeight;
        return thumbHeight / 2f + track * (maxProgress - progress) / Math.max(1, maxProgress);
    }

    /** Top of the thumb in the parent's coordinates: where a tip beside the bar goes. */
    public int getLocationY() {
        // getY includes the view's translation, so the result is in the parent's coordinates.
        return (int) (getY() + thumbCenterY() - thumbHeight / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float half = innerProgressWidth / 2f;
        float thumbY = thumbCenterY();
        paint.setColor(unSelectColor);
        // The grey track runs from the top thumb centre to the bottom one, so its ends lie under
        // the thumb at max and at 0.
        rect.set(centerX - half, thumbHeight / 2f, centerX + half, getHeight() - thumbHeight / 2f);
        canvas.drawRoundRect(rect, half, half, paint);
        paint.setColor(selectColor);
        // The same rect is reused with only its top moved to the thumb, which draws the selected
        // part from the thumb down to the bottom, over the grey track.
        rect.top = thumbY;
        canvas.drawRoundRect(rect, half, half, paint);
        if (thumb != null) {
            thumb.setBounds((int) (centerX - thumbWidth / 2f), (int) (thumbY - thumbHeight / 2f),
                    (int) (centerX + thumbWidth / 2f), (int) (thumbY + thumbHeight / 2f));
            thumb.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                float track = Math.max(1, getHeight() - thumbHeight);
                // Inverts thumbCenterY: with height 300, thumb 26 and max 100, a touch at y 218.5
                // gives (287 - 218.5) * 100 / 274 = 25. Touches beyond either end are clamped by
                // moveThumb.
                moveThumb(Math.round((getHeight() - thumbHeight / 2f - event.getY()) * maxProgress / track));
                if (onSlideChangeListener != null) {
                    onSlideChangeListener.onSeekTipMove(this, progress, getLocationY());
                }
                // Returning true on ACTION_DOWN is what makes the view receive the move and up
                // events that follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onSlideChangeListener != null) {
                    // A lift reports onSeekChange and then onSeekStop, in that order. A cancel is
                    // handled exactly like a lift.
                    onSlideChangeListener.onSeekChange(this, progress);
                    onSlideChangeListener.onSeekStop(this, progress);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
