/*
 * Adds itself to the given fragment manager and ties each of the three size options to a level. On
 * a click it stores the level through AppSettings, posts a FontSizeEvent on EventBus's default bus
 * for any subscribers, and dismisses itself even if state has already been saved.
 */
package com.talnodex.dzqsk.mvp.view.fragment;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.baidu.mobads.AppSettings;
import com.baidu.mobads.FontSizeEvent;
import com.talnodex.base.framework.BaseDialogFragment;
import com.talnodex.dzqsk.R;

import org.greenrobot.eventbus.EventBus;

/**
 * The font-size picker: standard, large or extra large (levels 0, 1, 2). A pick is stored and
 * posted on the event bus, and the picker closes.
 */
public class FontSizeFragment extends BaseDialogFragment {
    public static final String TAG = "FontSizeFragment";

    public static FontSizeFragment show(FragmentManager manager) {
        FontSizeFragment fragment = new FontSizeFragment();
        manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_news_font_size;
    }

    @Override
    public void initListener(View rootView) {
        // Each id's index in this array becomes its level: standard 0, large 1, extra large 2.
        // Reordering the array changes the values that are stored.
        int[] ids = {R.id.tv_font_standard, R.id.tv_font_large, R.id.tv_font_extra_large};
        for (int i = 0; i < ids.length; i++) {
            // The index is copied to a final local so that each listener captures its own level.
            final int level = i;
            rootView.findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppSettings.setFontSize(level);
                    EventBus.getDefault().post(new FontSizeEvent(level));
                    dismissAllowingStateLoss();
                }
            });
        }
    }
}
