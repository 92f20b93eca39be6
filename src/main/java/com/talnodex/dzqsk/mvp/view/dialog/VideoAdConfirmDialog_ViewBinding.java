/*
 * Connects VideoAdConfirmDialog to its inflated layout. The constructor looks up the four text
 * views, stores them in the dialog's fields and attaches click handlers to the yes and no views
 * that forward to onYesClick and onNoClick. unbind reverses this exactly once, clearing the fields
 * and detaching both handlers.
 */
package com.talnodex.dzqsk.mvp.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnodex.dzqsk.R;

public class VideoAdConfirmDialog_ViewBinding implements Unbinder {
    public VideoAdConfirmDialog target;

    /**
     * Kept only so unbind can detach the click listeners it set.
     */
    public View yesView;
    public View noView;

    @UiThread
    public VideoAdConfirmDialog_ViewBinding(VideoAdConfirmDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        View view;
        // findRequiredView throws IllegalStateException naming the quoted field and method if the
        // id is missing; the same view is both the field and the click target.
        view = Utils.findRequiredView(source, R.id.tv_yes, "field 'mTvYes' and method 'onYesClick'");
        target.mTvYes = Utils.castView(view, R.id.tv_yes, "field 'mTvYes'", TextView.class);
        yesView = view;
        // The debouncing listener drops repeat taps in quick succession, so the dismissing
        // onYesClick runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onYesClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no, "field 'mTvNo' and method 'onNoClick'");
        target.mTvNo = Utils.castView(view, R.id.tv_no, "field 'mTvNo'", TextView.class);
        noView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNoClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        VideoAdConfirmDialog target = this.target;
        // A second call throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mTvYes = null;
        target.mTvNo = null;

        yesView.setOnClickListener(null);
        yesView = null;
        noView.setOnClickListener(null);
        noView = null;
    }
}
