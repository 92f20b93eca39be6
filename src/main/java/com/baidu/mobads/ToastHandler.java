/*
 * Shows a Toast's view by adding it to the current activity's window through its WindowManager,
 * then hides it with a delayed message on a main-looper Handler. show builds layout params from
 * the Toast's gravity, offsets, margins and duration, adds the view, posts a message keyed by this
 * handler's hashCode and sets the showing flag. handleMessage calls hide, which cancels that
 * message, removes the view and clears the flag. The flag stops show from adding the view twice
 * and hide from removing a view it never added.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

public final class ToastHandler extends Handler {
    public boolean showing;
    public final Toast toast;
    public final String packageName;
    public final WindowHolder windowHolder;

    public ToastHandler(Toast toast, Application context) {
        // Tied to the main looper so the delayed hide runs on the UI thread, where window views
        // are changed.
        super(Looper.getMainLooper());
        this.toast = toast;
        this.packageName = context.getPackageName();
        // getActivity is called again at each show and hide, so the activity is looked up at that
        // moment rather than fixed here.
        this.windowHolder = WindowHolder.create(this, context);
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    @Override
    public void handleMessage(Message message) {
        // Every message, whatever its what value, triggers hide.
        hide();
    }

    public boolean isShowing() {
        return this.showing;
    }

    // Adds the toast's view straight to the current activity's window and schedules its removal.
    public void show() {
        if (!isShowing()) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.format = PixelFormat.TRANSLUCENT;
            layoutParams.windowAnimations = android.R.style.Animation_Toast;
            // Not touchable and not focusable, so taps and key input pass to the activity beneath.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            layoutParams.packageName = this.packageName;
            layoutParams.gravity = this.toast.getGravity();
            layoutParams.x = this.toast.getXOffset();
            layoutParams.y = this.toast.getYOffset();
            layoutParams.verticalMargin = this.toast.getVerticalMargin();
            layoutParams.horizontalMargin = this.toast.getHorizontalMargin();
            try {
                Activity activity = this.windowHolder.getActivity();
                // A missing or finishing activity skips addView, but the timed hide and showing
                // flag below are still set.
                if (activity != null && !activity.isFinishing()) {
                    WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                    if (wm != null) {
                        wm.addView(this.toast.getView(), layoutParams);
                    }
                }
                // Long toasts stay 3.5 s, short ones 2 s.
                sendEmptyMessageDelayed(hashCode(), this.toast.getDuration() == Toast.LENGTH_LONG ? 3500L : 2000L);
                // If addView throws one of the caught exceptions, execution jumps past this line
                // and the scheduled hide, so showing stays false.
                setShowing(true);
            } catch (IllegalStateException e) {
            } catch (WindowManager.BadTokenException e2) {
            }
        }
    }

    public void hide() {
        // Cancels a pending timed hide first, so an early hide leaves no message behind; the what
        // value matches the one show posted.
        removeMessages(hashCode());
        if (isShowing()) {
            try {
                Activity activity = this.windowHolder.getActivity();
                if (activity != null) {
                    WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                    if (wm != null) {
                        // removeViewImmediate detaches the view at once. An
                        // IllegalArgumentException, for a view that was never attached, is
                        // swallowed and the flag is still reset.
                        wm.removeViewImmediate(this.toast.getView());
                    }
                }
            } catch (IllegalArgumentException e) {
            }
            setShowing(false);
        }
    }
}
