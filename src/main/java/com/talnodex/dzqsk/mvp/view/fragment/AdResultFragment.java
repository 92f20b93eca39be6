/*
 * Hosts one native ad on a result page and decides where the user goes when they leave it. The
 * factory methods store the go-home flag and an optional entrance in the arguments, and
 * initArguments reads them back into fields. addAdSlots creates the ad slot. Each time the page
 * becomes visible, resizeAdTask sizes the ad from the screen height, and onAdReady then shows it.
 * The back icon, the action button and the back key all end in finishResult, which leaves the page
 * and then calls the listener's onConfirm.
 */
package com.talnodex.dzqsk.mvp.view.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobads.AdPositionHelper;
import com.baidu.mobads.AppContextHolder;
import com.baidu.mobads.AdEntranceStats;
import com.baidu.mobads.NativeAdContainer;
import com.baidu.mobads.NativeAdSlot;
import com.baidu.mobads.PageComponent;
import com.components.LoadingLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.money.common.utils.thread.ThreadPool;
import com.talnodex.base.framework.BaseMvpFragment;
import com.talnodex.dzqsk.R;

import java.util.List;

public class AdResultFragment extends BaseMvpFragment implements NativeAdContainer {
    @Override
    public int[] getAdGravityAndMargins() {
        // The first element combines the BOTTOM and END gravity flags; the other four values
        // follow it in the same array.
        return new int[]{Gravity.BOTTOM | Gravity.END, 0, 120, 0, 16};
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_ad_result;
    }

    @Override
    public int getAdLayoutId() {
        return R.layout.layout_native_result;
    }

    public interface ResultListener {
        void onShow();

        void onConfirm();
    }

    /**
     * This field is not kept in the arguments, so an instance restored by the system starts with a
     * null listener; every use checks for null.
     */
    public ResultListener listener;
    public NativeAdSlot nativeAd;

    public boolean backToHome;
    @BindView(R.id.fl_ad_container) public FrameLayout mAdContainer;
    @BindView(R.id.loading_layout) public LoadingLayout mLoadingLayout;
    @BindView(R.id.cl_root) public ConstraintLayout mClRoot;

    /**
     * When the entrance is "AfterPrintHomepageShow", onDestroyView records a stat for it.
     */
    public static AdResultFragment newInstance(String entrance, ResultListener listener,
            boolean isBackToHome) {
        AdResultFragment fragment = new AdResultFragment();
        fragment.setListener(listener);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBackToHome", isBackToHome);
        bundle.putString("BUNDLE_KEY_ENTRANCE", entrance);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The entrance stays null, so onDestroyView records nothing for this instance.
     */
    public static AdResultFragment newInstance(ResultListener listener, boolean isBackToHome) {
        AdResultFragment fragment = new AdResultFragment();
        fragment.setListener(listener);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBackToHome", isBackToHome);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void initArguments() {
        // Without arguments, entrance stays null and backToHome stays false, so finishResult calls
        // closePage.
        if (getArguments() != null) {
            entrance = getArguments().getString("BUNDLE_KEY_ENTRANCE");
            backToHome = getArguments().getBoolean("isBackToHome", false);
        }
    }

    public String entrance;


    @Override
    public void addAdSlots(List<PageComponent> adSlots) {
        // Adds the ad to the slot list and keeps a reference; resizeAdTask and onAdReady do
        // nothing while it is null.
        nativeAd = new NativeAdSlot(getActivity(), 127, 128L, "resultNative", null, null);
        adSlots.add(nativeAd);
    }

    @Override public void onVisible() {
        super.onVisible();
        // Any pending run is cleared first, so repeated visibility changes don't stack resize
        // runs.
        ThreadPool.removeUITaskCallbacks(resizeAdTask);
        ThreadPool.runUITask(resizeAdTask);
    }

    @Override
    public void onAdReady(String traceId) {
        if (nativeAd != null) {
            nativeAd.showAd();
        }
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdLoadResult(boolean success, boolean fallback, String type) {
        // On failure the loading layout stays visible; the null check covers a call that arrives
        // after the views are unbound.
        if (success && mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.GONE);
            // VdsAgent is told about the visibility change it would otherwise not see.
            VdsAgent.onSetViewVisibility(mLoadingLayout, View.GONE);
        }
    }

    /**
     * Skips when no ad exists or the fragment is detached. Example: if getScreenHeight() returns 600, the
     * ad gets 553 and 459.
     */
    public final Runnable resizeAdTask = () -> {
        if (null != nativeAd && getActivity() != null) {
            int height = AdPositionHelper.getScreenHeight(AppContextHolder.getContext()) - 47;
            nativeAd.setAdHeights(getActivity(), height, height - 94);
        }
    };

    @Override
    public ViewGroup getAdParentView(String type) {
        // Every ad type goes into the same container, whatever type is passed.
        return mAdContainer;
    }

    @Override
    public void initView(View rootView) {
        // This runs each time the view is built, so a rebuilt view calls onShow again.
        if (listener != null) {
            listener.onShow();
        }
        // Swallow clicks on the root so they don't reach the views underneath.
        mClRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
            }
        });
    }

    @OnClick({ R.id.iv_back, R.id.tv_action })
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        finishResult();
    }

    public final void finishResult() {
        // Navigation is requested before onConfirm, so the listener runs with the page already
        // closing.
        if (backToHome) {
            backToHomePage();
        } else {
            closePage();
        }
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    public boolean onBackPressed() {
        finishResult();
        // Returning true marks the back press as handled after finishResult has already navigated.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // This stops a resize still queued from onVisible; the next onVisible queues it again.
        ThreadPool.removeUITaskCallbacks(resizeAdTask);
    }

    @Override
    public void onAdViewShown(View view) {
    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons are used, and top_view is sized as the status bar's placeholder.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(R.id.top_view).init();
    }

    @Override public void onDestroyView() {
        // The stat is recorded before super.onDestroyView, once for each time the view is
        // destroyed.
        if (entrance != null && TextUtils.equals(entrance, "AfterPrintHomepageShow")) {
            AdEntranceStats.record(entrance);
        }
        super.onDestroyView();
    }
}
