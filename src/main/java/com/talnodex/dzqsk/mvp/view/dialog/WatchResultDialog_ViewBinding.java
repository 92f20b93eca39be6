/*
 * Connects WatchResultDialog to its inflated layout. The constructor fills the title, description,
 * yes, result-image and guide-image fields and attaches click handlers to the yes and no views
 * that forward to onYesClick and onNoClick. unbind may run once; it clears those fields and
 * detaches both handlers.
 */
package com.talnodex.dzqsk.mvp.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnodex.dzqsk.R;

public class WatchResultDialog_ViewBinding implements Unbinder {
    public WatchResultDialog target;

    public View yesView;
    public View noView;

    @UiThread
    public WatchResultDialog_ViewBinding(WatchResultDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_yes, "field 'mTvYes' and method 'onYesClick'");
        target.mTvYes = Utils.castView(view, R.id.tv_yes, "field 'mTvYes'", TextView.class);
        yesView = view;
        // Debounced so that quick repeat taps do not dismiss and call back twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onYesClick();
            }
        });
        target.mIvResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'mIvResult'", ImageView.class);
        target.mGuideView = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'mGuideView'", ImageView.class);
        // The no view is bound only for its click; the dialog has no field for it, so noView is
        // the only reference unbind can use.
        view = Utils.findRequiredView(source, R.id.tv_no, "method 'onNoClick'");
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
        WatchResultDialog target = this.target;
        // Guards against a second unbind, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mTvYes = null;
        // Nulling mIvResult here is why the blur subscriber in WatchResultDialog checks it before
        // setting the bitmap.
        target.mIvResult = null;
        target.mGuideView = null;

        // Detaching the listeners stops late taps from reaching a dialog whose fields are already
        // cleared.
        yesView.setOnClickListener(null);
        yesView = null;
        noView.setOnClickListener(null);
        noView = null;
    }
}
