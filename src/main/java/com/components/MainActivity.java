package com.components;

import com.talnodex.dzqsk.R;

/**
 * The launcher. Page-switch ads are enabled while none was shown in the last
 * PAGE_SWITCH_AD_INTERVAL milliseconds.
 */
public class MainActivity extends BaseMvpActivity {
    public static final long PAGE_SWITCH_AD_INTERVAL = 60 * 1000L;

    public long pageSwitchAdTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.fl_container;
    }

    public boolean isPageSwitchAdEnabled() {
        return System.currentTimeMillis() - pageSwitchAdTime >= PAGE_SWITCH_AD_INTERVAL;
    }

    public void setPageSwitchAdTime(long time) {
        this.pageSwitchAdTime = time;
    }
}
