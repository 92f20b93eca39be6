/*
 * show stores days and both listeners in fields and then displays the dialog. initView puts days
 * into the description and wires the two buttons. All three fields must be set before initView
 * runs, and show sets them before it shows the dialog.
 */
package com.talnodex.dzqsk.mvp.view.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.talnodex.base.framework.BaseDialogFragment;
import com.talnodex.dzqsk.R;

/**
 * Offers to unlock the locked dialects for some days by watching a video. Either button closes
 * the dialog, then hands its click on.
 */
public class UnlockDialectDialog extends BaseDialogFragment {
    public int days;
    public View.OnClickListener onUnlock;
    public View.OnClickListener onCancel;

    public static UnlockDialectDialog show(FragmentActivity activity, int days, View.OnClickListener onUnlock, View.OnClickListener onCancel) {
        UnlockDialectDialog dialog = new UnlockDialectDialog();
        dialog.days = days;
        dialog.onUnlock = onUnlock;
        dialog.onCancel = onCancel;
        dialog.show(activity.getSupportFragmentManager(), "UnlockDialectDialog");
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_unlock_dialect;
    }

    @Override
    public void initView(View rootView) {
        ((TextView) rootView.findViewById(R.id.unlock_desc_tv)).setText(getString(R.string.unlock_dialect_desc, days));
        rootView.findViewById(R.id.unlock_watch_tv).setOnClickListener(v -> {
            // The dialog is dismissed before the listener is called, so the listener runs while
            // the dialog is already closing.
            dismiss();
            onUnlock.onClick(v);
        });
        rootView.findViewById(R.id.unlock_cancel_tv).setOnClickListener(v -> {
            dismiss();
            onCancel.onClick(v);
        });
    }
}
