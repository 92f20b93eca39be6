/*
 * Connects AdResultFragment's three view fields and two click handlers to views found in the given
 * root. unbind undoes all of this and may run only once.
 */
package com.talnodex.dzqsk.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.components.LoadingLayout;
import com.talnodex.dzqsk.R;

public class AdResultFragment_ViewBinding implements Unbinder {
  public AdResultFragment target;

  /**
   * These views are kept so that unbind can remove their listeners.
   */
  public View view2131296690;

  public View view2131298284;

  @UiThread
  public AdResultFragment_ViewBinding(final AdResultFragment target, View source) {
    this.target = target;

    View view;
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_ad_container, "field 'mAdContainer'", FrameLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
    // findRequiredView throws when the layout lacks the id, so the layout must contain both
    // clickable views.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296690 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so onClick and finishResult don't run twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onClick'");
    view2131298284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdResultFragment target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's references are cleared so it no longer holds views from the destroyed layout.
    target.mAdContainer = null;
    target.mLoadingLayout = null;
    target.mClRoot = null;

    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    view2131298284.setOnClickListener(null);
    view2131298284 = null;
  }
}
