/*
 * Shows a centred confirm dialog with a title, a description and yes/no buttons, and pulses the
 * yes button while the dialog is up. It cannot be cancelled. Callers fill textResIds and the two
 * listeners before the dialog is shown. initViews then sizes the window, applies any non-zero
 * string ids and starts the pulse. A tap on either button dismisses the dialog first and then
 * calls that button's listener, and onDestroyView cancels the pulse.
 */
package com.talnodex.dzqsk.mvp.view.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnodex.base.framework.BaseDialogFragment;
import com.talnodex.dzqsk.R;

public class VideoAdConfirmDialog extends BaseDialogFragment {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_desc)
    public TextView mTvDesc;
    @BindView(R.id.tv_yes)
    public TextView mTvYes;
    @BindView(R.id.tv_no)
    public TextView mTvNo;

    public ClickListener yesClickListener;
    public ClickListener noClickListener;

    /**
     * Optional string resource ids in the order title, description, yes label, no label. An entry
     * of 0, the default, keeps the layout's own text, and entries only take effect if set before
     * initViews runs.
     */
    public int[] textResIds = new int[4];
    /**
     * Built once on first use and reused afterwards; its end listener restarts it, so one start
     * gives a repeating pulse.
     */
    public AnimatorSet pulseAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_ad_confirm;
    }

    @Override
    public void initViews(View rootView) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window wraps its content, is centred and has a transparent background, so only the
        // layout's own shape shows; FLAG_FORCE_NOT_FULLSCREEN keeps the status bar visible.
        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // Outside taps and back are blocked on both the Dialog and the fragment, so the two
        // buttons are the only way to close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        setCancelable(false);
        // Each id is tested with > 0, so an unset slot of 0 leaves the text from the layout in
        // place.
        if (textResIds[0] > 0) {
            mTvTitle.setText(textResIds[0]);
        }
        if (textResIds[1] > 0) {
            mTvDesc.setText(textResIds[1]);
        }
        if (textResIds[2] > 0) {
            mTvYes.setText(textResIds[2]);
        }
        if (textResIds[3] > 0) {
            mTvNo.setText(textResIds[3]);
        }
        startPulseAnimation();

    }

    /**
     * One cycle grows the yes button on both axes from scale 1.0 to 1.15 over 300 ms, then shrinks
     * it back over 300 ms, 600 ms in all. The end listener starts the next cycle while
     * getUserVisibleHint() is true and mTvYes is still bound.
     */
    public final void startPulseAnimation() {
        if (pulseAnimator == null) {
            PropertyValuesHolder growX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.15f);
            PropertyValuesHolder growY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.15f);
            ObjectAnimator grow = ObjectAnimator.ofPropertyValuesHolder(mTvYes, growX, growY);
            grow.setDuration(300L);

            PropertyValuesHolder shrinkX = PropertyValuesHolder.ofFloat("scaleX", 1.15f, 1.0f);
            PropertyValuesHolder shrinkY = PropertyValuesHolder.ofFloat("scaleY", 1.15f, 1.0f);
            ObjectAnimator shrink = ObjectAnimator.ofPropertyValuesHolder(mTvYes, shrinkX, shrinkY);
            shrink.setDuration(300L);

            pulseAnimator = new AnimatorSet();
            pulseAnimator.play(grow).before(shrink);
            pulseAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // keep pulsing while the dialog is visible
                    if (getUserVisibleHint() && mTvYes != null)
                        pulseAnimator.start();
                }
            });

        }
        // Runs on every call, whether the set was just built or already existed.
        pulseAnimator.start();
    }

    @Override
    public void onBeforeLayout(View rootView) {

    }

    @Override
    public void onDialogShown() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The animator may never have been built if initViews did not run, hence the null check.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        yesClickListener = null;
    }

    @OnClick(R.id.tv_no)
    public void onNoClick() {
        // Dismissal comes before the callback, and the state-loss variant lets it go through even
        // after the host's state has been saved.
        dismissAllowingStateLoss();
        if (this.noClickListener != null) {
            this.noClickListener.onClick();
        }
    }

    @OnClick(R.id.tv_yes)
    public void onYesClick() {
        dismissAllowingStateLoss();
        if (this.yesClickListener != null) {
            this.yesClickListener.onClick();
        }
    }


    public interface ClickListener {
        void onClick();
    }

}
