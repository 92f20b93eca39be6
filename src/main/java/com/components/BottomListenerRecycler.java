/*
 * A RecyclerView that reports reaching the bottom. After each scroll step it checks whether it can
 * still scroll down and, if not, calls the OnBottomCallback set through setOnBottomCallback.
 */
package com.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A list that tells its callback when a downward scroll reaches the end of the list.
 */
public class BottomListenerRecycler extends RecyclerView {
    public OnBottomCallback onBottomCallback;

    public interface OnBottomCallback {
        void onBottom();
    }

    public BottomListenerRecycler(Context context) {
        super(context);
    }

    public BottomListenerRecycler(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomListenerRecycler(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnBottomCallback(OnBottomCallback callback) {
        this.onBottomCallback = callback;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // dy > 0 keeps upward scrolls from firing, and a false canScrollVertically(1) means no
        // content is left below. Every downward step that ends at the bottom calls the callback
        // again, so the callback should ignore repeats, for example while a load is already
        // running.
        if (dy > 0 && onBottomCallback != null && !canScrollVertically(1)) {
            onBottomCallback.onBottom();
        }
    }
}
