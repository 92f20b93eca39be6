/*
 * ButterKnife binding for BaseReportActivity. It holds the target only so that unbind can clear
 * it; subclass bindings build on this one.
 */
package com.components;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

public class BaseReportActivity_ViewBinding implements Unbinder {
  private BaseReportActivity target;

  @UiThread
  public BaseReportActivity_ViewBinding(BaseReportActivity target, View source) {
    // The base report activity binds no views of its own; subclasses bind theirs after this.
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
