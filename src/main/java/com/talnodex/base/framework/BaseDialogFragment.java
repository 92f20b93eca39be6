/*
 * Template for the app's dialogs. onCreate fixes the style; onCreateView inflates getLayoutId,
 * binds it with ButterKnife and runs the setup hooks before returning the view; onDestroyView
 * releases the bindings. Subclasses override only the hooks they need, since all of them except
 * getLayoutId do nothing by default.
 */
package com.talnodex.base.framework;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnodex.base.R;

/**
 * Base of the app's dialogs, in the CustomDialog style. The view is inflated from getLayoutId and
 * bound, then onBeforeLayout, initView, initViews, initListener and initData run; onDialogShown
 * runs once the dialog is on screen.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style is read when the dialog is built, which happens later.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the view itself.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        onBeforeLayout(rootView);
        initView(rootView);
        initViews(rootView);
        initListener(rootView);
        initData();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so it can run again when the dialog comes back from the background.
        onDialogShown();
    }

    public abstract int getLayoutId();

    public void onBeforeLayout(View rootView) {
    }

    public void initView(View rootView) {
    }

    public void initViews(View rootView) {
    }

    public void initListener(View rootView) {
    }

    public void initData() {
    }

    public void onDialogShown() {
    }

    @Override
    public void onDestroyView() {
        // Released together with the view, so bound fields must not be used after this.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
