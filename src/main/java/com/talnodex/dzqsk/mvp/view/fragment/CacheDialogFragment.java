/*
 * Shows a confirmation dialog for clearing the cache. The cancel button only dismisses it. The
 * positive button clears the cache through CacheCleaner, posts a CacheClearedEvent on the default
 * EventBus for any subscribers, and then dismisses. The view binding is made in onCreateView and
 * released in onDestroyView.
 */
package com.talnodex.dzqsk.mvp.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.mobads.CacheClearedEvent;
import com.baidu.mobads.CacheCleaner;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.talnodex.dzqsk.R;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

public class CacheDialogFragment extends DialogFragment {
    public Unbinder unbinder;
    @BindView(R.id.tv_cancel) public TextView tvCancel;
    @BindView(R.id.tv_positive) public TextView tvPositive;
    @BindView(R.id.ll_tv) public LinearLayout llTv;
    @BindView(R.id.tv_title) public TextView tvTitle;

    public static CacheDialogFragment newInstance() {
        Bundle args = new Bundle();
        CacheDialogFragment fragment = new CacheDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog's look comes from the CustomDialog style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cache_dialog, container, false);
        // The unbinder is stored so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        // This must follow bind, because it uses tvCancel and tvPositive.
        bindListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    public final void bindListeners() {
        // Touches outside the dialog are ignored, but the back key still cancels it.
        getDialog().setCanceledOnTouchOutside(false);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // dismissAllowingStateLoss doesn't throw if the host's state has already been
                // saved.
                dismissAllowingStateLoss();
            }
        });
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // requireNonNull throws if the fragment is detached when the click arrives.
                CacheCleaner.clear(Objects.requireNonNull(getContext()));
                // The event is posted only after clear returns, so subscribers react after the
                // clear call has finished.
                EventBus.getDefault().post(new CacheClearedEvent());
                dismissAllowingStateLoss();
            }
        });
    }
}
