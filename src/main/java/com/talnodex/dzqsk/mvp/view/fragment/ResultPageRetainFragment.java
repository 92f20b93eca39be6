/*
 * Shows a two-button retention dialog on a result page and reports its display and each button
 * choice as analytics events. During view setup it reads the function item and page entrance from
 * its arguments, increments a persisted show counter and records a show event. A button press then
 * dismisses the dialog, records a quit or continue event with the same three values, and passes
 * the choice to an optional RetainListener.
 */
package com.talnodex.dzqsk.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobads.AdEntranceStats;
import com.baidu.mobads.AppSettings;
import com.talnodex.base.framework.BaseDialogFragment;
import com.talnodex.dzqsk.R;

public class ResultPageRetainFragment extends BaseDialogFragment {
    @BindView(R.id.tv_hint)
    public TextView tvHint;

    /**
     * Stays null if the fragment has no arguments bundle; a bundle that lacks the key gives
     * "unknown".
     */
    public String functionItem;
    public String pageEntrance;
    public RetainListener listener;
    /**
     * Set once in initView, so the quit and continue events report the same count as the show
     * event.
     */
    public String popupShowCount;

    @OnClick({R.id.btn_quit, R.id.btn_continue})
    public void onBtnClick(View view) {
        // Dismisses before recording or notifying, so the listener runs after the dialog has
        // started closing.
        dismissAllowingStateLoss();
        switch (view.getId()) {
            case R.id.btn_quit:
                AdEntranceStats.record("FilterResultRetentionPopupQuit",
                        new String[]{"PopupShowCount", popupShowCount, "functionItem", functionItem, "pageEntrance", pageEntrance});
                if (listener != null) {
                    listener.onQuit();
                }
                break;
            case R.id.btn_continue:
                AdEntranceStats.record("FilterResultRetentionPopupContinue",
                        new String[]{"PopupShowCount", popupShowCount, "functionItem", functionItem, "pageEntrance", pageEntrance});
                if (listener != null) {
                    listener.onContinue();
                }
                break;
        }
    }

    @Override
    public void initListener(View view) {

    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        tvHint.setText("点击下方按钮，\n立即为你解锁3个效果！");
        Bundle bundle = getArguments();
        if (bundle != null) {
            functionItem = bundle.getString("EXTRA_FUNCTION_ITEM", "unknown");
            pageEntrance = bundle.getString("EXTRA_PAGE_ENTRANCE", "unknown");
        }
        // Increment and persist how often this popup has been shown
        int showCount = AppSettings.getFilterResultRetainTimes() +1;
        AppSettings.setFilterResultRetainTimes(showCount);
        popupShowCount = String.valueOf(showCount);
        AdEntranceStats.record("FilterResultRetentionPopupShow",
                new String[]{"PopupShowCount", popupShowCount, "functionItem", functionItem, "pageEntrance", pageEntrance});
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_result_retain;
    }

    public interface RetainListener {
        void onQuit();
        void onContinue();
    }

}
