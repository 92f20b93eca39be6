/*
 * Launcher activity that hosts its pages in fl_container. initData registers with EventBus and
 * shows the home news page unless one is already there. Font-size events are forwarded on the main
 * thread to HomeTabPage fragments. pageSwitchAdTime records the last page-switch ad for
 * isPageSwitchAdEnabled.
 */
package com.components;

import android.support.v4.app.Fragment;

import com.baidu.mobads.FontSizeEvent;
import com.baidu.mobads.HomeTabPage;
import com.talnodex.dzqsk.R;
import com.talnodex.dzqsk.mvp.view.fragment.NewsDetailFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher. It opens on the news page of the home channel (1022), and hands a font-size change
 * to its pages. Page-switch ads are enabled while none was shown in the last
 * PAGE_SWITCH_AD_INTERVAL milliseconds.
 */
public class MainActivity extends BaseMvpActivity {
    public static final long PAGE_SWITCH_AD_INTERVAL = 60 * 1000L;
    public static final int HOME_CHANNEL_ID = 1022;

    /**
     * Stays 0 until set, so the first check always allows an ad.
     */
    public long pageSwitchAdTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.fl_container;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        // After recreation the fragment manager restores the page itself, so adding another would
        // stack two pages.
        if (getSupportFragmentManager().findFragmentById(getFragmentContainerId()) == null) {
            showFragment(NewsDetailFragment.newInstance(HOME_CHANNEL_ID, 1, true, false), false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeEvent(FontSizeEvent event) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Only fragments with a view are updated.
            if (fragment instanceof HomeTabPage && fragment.getView() != null) {
                ((HomeTabPage) fragment).onFontSizeChange(event);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base class destroys the components, mirroring the registration
        // in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public boolean isPageSwitchAdEnabled() {
        // With the time set to t, a check at t + 30000 gives false and one at t + 60000 gives
        // true.
        return System.currentTimeMillis() - pageSwitchAdTime >= PAGE_SWITCH_AD_INTERVAL;
    }

    public void setPageSwitchAdTime(long time) {
        this.pageSwitchAdTime = time;
    }
}
