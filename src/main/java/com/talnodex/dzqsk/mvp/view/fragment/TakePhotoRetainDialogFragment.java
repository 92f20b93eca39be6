/*
 * Shows a retention dialog that cannot be cancelled. Its type selects one of two persisted show
 * counters and one of two sets of analytics event names: 1 for shooting and 2 for adjusting.
 * initData reads the arguments, increments and saves the counter, and records a show event. Each
 * button dismisses the dialog, records a quit or continue event with the same parameters, and then
 * calls the callback if one was set.
 */
package com.talnodex.dzqsk.mvp.view.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.baidu.mobads.AdEntranceStats;
import com.baidu.mobads.AppSettings;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talnodex.base.framework.BaseDialogFragment;
import com.talnodex.dzqsk.R;

/**
 * 保留弹窗
 */
public class TakePhotoRetainDialogFragment extends BaseDialogFragment {

    /**
     * 1 or 2. Any other value leaves popupShowCount and pageEntrance null and uses the adjust
     * event names.
     */
    public int type;
    public String action;
    public String fromPage;
    /**
     * 弹窗弹出次数
     */
    public int showCount;
    /**
     * showCount as a string, sent with every event this dialog records.
     */
    public String popupShowCount;
    public String functionItem;
    public String pageEntrance;

    public RetainDialogCallback callback;

    /**
     * Cancelable is set to false so back presses and outside taps cannot dismiss the dialog, which
     * leaves only its two buttons. VdsAgent is told about the show for tracking.
     */
    public static TakePhotoRetainDialogFragment show(FragmentManager fm, int type, String action, String fromPage) {
        TakePhotoRetainDialogFragment fragment = new TakePhotoRetainDialogFragment();
        Bundle args = new Bundle();
        args.putInt("EXTRA_TYPE", type);
        args.putString("EXTRA_ACTION", action);
        args.putString("EXTRA_FROM", fromPage);
        fragment.setArguments(args);
        fragment.setCancelable(false);

        String tag = "TakePhotoRetainDialogFragment";
        fragment.show(fm, tag);
        VdsAgent.showDialogFragment(fragment, fm, tag);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_take_photo_retain;
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // Missing arguments default to type 1, and missing action and source strings default
            // to empty.
            this.type = args.getInt("EXTRA_TYPE", 1);
            this.action = args.getString("EXTRA_ACTION", "");
            this.fromPage = args.getString("EXTRA_FROM", "");
        } else {
            this.type = 1;
        }

        functionItem = convertActionToPage(this.action);

        if (this.type == 1) {
            // The counter is incremented before saving, so the first display reports "1". A stored
            // 2 becomes 3 and is saved.
            this.showCount = AppSettings.getTakePhotoRetainTimes();
            showCount++;
            AppSettings.setTakePhotoRetainTimes(showCount);
            this.popupShowCount = String.valueOf(showCount);

            // Only ACTION_TAKE_PHOTO is reported as "AllShoot". Any other action is reported as
            // "SingleShoot".
            pageEntrance = TextUtils.equals(this.action, "ACTION_TAKE_PHOTO") ? "AllShoot" : "SingleShoot";
        } else if (this.type == 2) {
            this.showCount = AppSettings.getAdjustRetainTimes();
            showCount++;
            AppSettings.setAdjustRetainTimes(showCount);
            this.popupShowCount = String.valueOf(showCount);

            // Both branches yield fromPage, so the entrance value is always the source page as
            // given.
            pageEntrance = TextUtils.equals(fromPage, "CommonAlbum") ? "CommonAlbum" : fromPage;
        }
        AdEntranceStats.record(this.type == 1 ? "ShootRetentionPopupShow" : "AdjustShootRetentionPopupShow",
                new String[]{"PopupShowCount", popupShowCount, "functionItem", functionItem, "pageEntrance", pageEntrance});
    }

    /**
     * Maps the three known actions to page names. Any other string returns null, which is then
     * sent as functionItem.
     */
    public static String convertActionToPage(String action) {
        switch (action) {
            case "ACTION_TAKE_PHOTO":
                return "AllShoot";
            case "ACTION_REJUVENATION_SHUTTER":
                return "Rejuvenation";
            case "ACTION_ANIMAL_PREDICT":
                return "AnimalPredict";
        }
        return null;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initListener(View view) {

    }

    @OnClick({R.id.tv_close, R.id.continue_tv})
    public void onBtnClick(View v) {
        // Dismissal tolerates a saved instance state, and it happens before the event and the
        // callback for both buttons.
        dismissAllowingStateLoss();
        switch (v.getId()) {
            case R.id.tv_close:
                AdEntranceStats.record(type == 1 ? "ShootRetentionPopupQuit" : "AdjustShootRetentionPopupQuit",
                        new String[]{"PopupShowCount", popupShowCount, "functionItem", functionItem, "pageEntrance", pageEntrance});
                if (callback != null) {
                    callback.onQuit();
                }
                break;
            case R.id.continue_tv:
                AdEntranceStats.record(type == 1 ? "ShootRetentionPopupContinue" : "AdjustShootRetentionPopupContinue",
                        new String[]{"PopupShowCount", popupShowCount, "functionItem", functionItem, "pageEntrance", pageEntrance});
                if (callback != null) {
                    callback.onContinue();
                }
                break;
        }
    }

    public void setCallback(RetainDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * onQuit runs for the close button and onContinue for the continue button, each only after the
     * matching event is recorded.
     */
    public interface RetainDialogCallback {
        /**
         * 退出
         */
        void onQuit();

        /**
         * 继续
         */
        void onContinue();
    }
}
