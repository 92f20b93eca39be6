/*
 * Callback that receives the loaded list of recently played ring entries.
 */
package com.baidu.mobads;

import com.talnodex.dzqsk.bean.response.RingLatelyPlayBean;

import java.util.List;

/**
 * 最近播放的接口
 */


public interface RecentPlayListener extends BaseListener {
    void onRecentPlayLoaded(List<RingLatelyPlayBean> recentPlayBeans);
}
