/*
 * Connects ResultPageRetainFragment to its inflated layout. The constructor looks up the hint text
 * view and both buttons, each of which must exist in the source view. Clicks on either button go
 * to onBtnClick, which tells them apart by id. unbind reverses this and may run only once.
 */
package com.talnodex.dzqsk.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnodex.dzqsk.R;

public class ResultPageRetainFragment_ViewBinding implements Unbinder {
    public ResultPageRetainFragment target;

    /**
     * Kept so that unbind can detach the click listeners attached here.
     */
    public View view2131298171;
    public View view2131298184;

    @UiThread
    public ResultPageRetainFragment_ViewBinding(final ResultPageRetainFragment target, View source) {
        this.target = target;

        View view;
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_quit, "method 'onBtnClick'");
        view2131298171 = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not
        // dismiss and record twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onBtnClick'");
        view2131298184 = view;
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
        ResultPageRetainFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHint = null;

        view2131298171.setOnClickListener(null);
        view2131298171 = null;
        view2131298184.setOnClickListener(null);
        view2131298184 = null;
    }
}
