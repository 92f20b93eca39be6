/*
 * Binds NewsDetailFragment's views with ButterKnife. The constructor looks up each required view
 * in source, assigns it to the matching fragment field, and routes clicks on the camera view to
 * onHomeEyeClick. unbind sets those fields to null and removes the listener. Unbind each binding
 * exactly once, after its views are no longer used.
 */
package com.talnodex.dzqsk.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.components.BottomListenerRecycler;
import com.talnodex.dzqsk.R;

public class NewsDetailFragment_ViewBinding implements Unbinder {
  public NewsDetailFragment target;

  public View view2131296697;

  @UiThread
  public NewsDetailFragment_ViewBinding(final NewsDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not in source or the view has a different type,
    // and names the field in the error message.
    target.mFbRefresh = Utils.findRequiredViewAsType(source, R.id.fb_refresh, "field 'mFbRefresh'", FloatingActionButton.class);
    target.mFbTop = Utils.findRequiredViewAsType(source, R.id.fb_top, "field 'mFbTop'", FloatingActionButton.class);
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'mIvCamera' and method 'onHomeEyeClick'");
    target.mIvCamera = Utils.castView(view, R.id.iv_camera, "field 'mIvCamera'", LottieAnimationView.class);
    // The clicked view is kept so that unbind can remove its listener later.
    view2131296697 = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a rapid double tap calls onHomeEyeClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeEyeClick();
      }
    });
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", BottomListenerRecycler.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFbRefresh = null;
    target.mFbTop = null;
    target.mIvCamera = null;
    target.mSwipeRefresh = null;
    target.rvNews = null;

    view2131296697.setOnClickListener(null);
    view2131296697 = null;
  }
}
