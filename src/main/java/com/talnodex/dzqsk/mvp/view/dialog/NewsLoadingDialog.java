/*
 * show puts the type into the arguments bundle and adds the dialog to the activity's fragment
 * manager, and initView later reads the type back to pick the text. Keeping the type in the
 * arguments rather than in a field means it is still there when Android recreates the fragment.
 */
package com.talnodex.dzqsk.mvp.view.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.talnodex.base.framework.BaseDialogFragment;
import com.talnodex.dzqsk.R;

/**
 * The news page's loading dialog, shown while an ad is on its way: type 5 (the refresh) says it is
 * refreshing, the other types that it is loading.
 */
public class NewsLoadingDialog extends BaseDialogFragment {
    public static final String TAG = "NewsLoadingDialog";

    /** Shows the dialog over activity, or returns null when there is no activity. */
    public static NewsLoadingDialog show(FragmentActivity activity, int type) {
        if (activity == null) {
            return null;
        }
        NewsLoadingDialog dialog = new NewsLoadingDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        dialog.setArguments(bundle);
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where commit would throw; the addition may then be lost if the activity is
        // restored.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_news_loading;
    }

    @Override
    public void initView(View rootView) {
        // Missing arguments fall back to type 0, which shows the loading text.
        int type = getArguments() == null ? 0 : getArguments().getInt("type");
        ((TextView) rootView.findViewById(R.id.tv_loading_text)).setText(type == 5 ? R.string.news_refreshing : R.string.news_loading);
    }
}
