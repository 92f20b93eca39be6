/*
 * Looks up the two required buttons in source, keeps a reference to each, and gives each a
 * debounced listener that calls onBtnClick. Passing the clicked view is the only way onBtnClick
 * can tell which button fired. unbind removes both listeners and drops the references.
 */
package com.talnodex.dzqsk.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnodex.dzqsk.R;

/**
 * Routes the tv_close and continue_tv clicks of TakePhotoRetainDialogFragment to onBtnClick.
 */
public class TakePhotoRetainDialogFragment_ViewBinding implements Unbinder {
    public TakePhotoRetainDialogFragment target;

    public View closeView;
    public View continueView;

    @UiThread
    public TakePhotoRetainDialogFragment_ViewBinding(final TakePhotoRetainDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws if tv_close is not found in source.
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onBtnClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.continue_tv, "method 'onBtnClick'");
        continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is set to null right after this check, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The listeners capture target, so clearing them stops these views from keeping the
        // fragment reachable.
        closeView.setOnClickListener(null);
        closeView = null;
        continueView.setOnClickListener(null);
        continueView = null;
    }
}
