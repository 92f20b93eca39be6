/*
 * Connects AboutActivity's layout to its click handler. The constructor looks up the back button
 * and the two privacy rows in the given view and attaches debounced listeners that all call
 * target.onClick. The views are kept in fields so that unbind can later detach the listeners and
 * drop every reference.
 */
package com.components;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnodex.base.R;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  public View viewImgBack;

  public View viewSecurityPrivacy;

  public View viewUserPrivacy;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, so the layout must contain all
    // three views.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_security_privacy, "method 'onClick'");
    viewSecurityPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_user_privacy, "method 'onClick'");
    viewUserPrivacy = view;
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
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed so the views stop holding the activity through the anonymous listener
    // classes.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewSecurityPrivacy.setOnClickListener(null);
    viewSecurityPrivacy = null;
    viewUserPrivacy.setOnClickListener(null);
    viewUserPrivacy = null;
  }
}
