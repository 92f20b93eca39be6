/*
 * Shows a centred result dialog with text, yes and no buttons, and an image loaded from a file and
 * blurred off the main thread. It also plays either a frame-animation guide or a pulsing yes
 * button. The dialog cannot be cancelled. Callers set imagePath, textResIds and the listeners
 * before showing it. initViews starts the blur job when a path is given, applies non-zero string
 * ids and picks the animation from AppSettings.isFirstToResult(). Tapping yes dismisses the
 * dialog, calls AppSettings.markFirstToResultDone() and then the listener. Teardown stops the
 * animations in onDestroyView and disposes the blur job in onDestroy.
 */
package com.talnodex.dzqsk.mvp.view.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.baidu.mobads.AdPositionHelper;
import com.baidu.mobads.AppContextHolder;
import com.baidu.mobads.AppSettings;
import com.baidu.mobads.BoxBlur;
import com.baidu.mobads.NewApiBlur;
import com.talnodex.base.framework.BaseDialogFragment;
import com.talnodex.dzqsk.R;

public class WatchResultDialog extends BaseDialogFragment {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_desc)
    public TextView mTvDesc;
    @BindView(R.id.tv_yes)
    public TextView mTvYes;
    @BindView(R.id.iv_result)
    public ImageView mIvResult;
    @BindView(R.id.iv_guide)
    public ImageView mGuideView;

    /**
     * Title, description and yes-label ids are read from indexes 0 to 2; a value of 0 keeps the
     * layout text.
     */
    public int[] textResIds = new int[4];

    public AnimatorSet pulseAnimator;
    /**
     * File to decode and show blurred; a null or empty path skips the blur step.
     */
    public String imagePath;
    public ClickListener yesClickListener;
    public ClickListener noClickListener;
    /**
     * Handle to the running blur job, disposed before a new job starts and again in onDestroy.
     */
    public Disposable blurDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_watch_result_reward;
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
        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        setCancelable(false);

        if (!TextUtils.isEmpty(this.imagePath)) {
            applyBlurredImage();
        }
        if (textResIds[0] > 0) {
            mTvTitle.setText(textResIds[0]);
        }
        if (textResIds[1] > 0) {
            mTvDesc.setText(textResIds[1]);
        }
        if (textResIds[2] > 0) {
            mTvYes.setText(textResIds[2]);
        }

        // either the guide animation or the pulsing button, depending on the stored state
        if (AppSettings.isFirstToResult()) {
            startGuideAnimation();
        } else {
            startPulseAnimation();
        }
    }

    public final void applyBlurredImage() {
        // Disposing first means only the latest job can write into mIvResult if this method is
        // called again.
        if (this.blurDisposable != null)
            this.blurDisposable.dispose();
        // scale the decoded picture to a square and blur it, then show it
        blurDisposable = Observable.just(BitmapFactory.decodeFile(this.imagePath))
                .map(source -> {
                    // The bitmap is scaled to a 138 dp square with filtering, without keeping its
                    // aspect ratio.
                    int side = AdPositionHelper.dpToPx(AppContextHolder.getContext(), 138.0F);
                    Bitmap bitmap = Bitmap.createScaledBitmap(source, side, side, true);
                    // On API 18 (JELLY_BEAN_MR2) and later, NewApiBlur is applied with radius 50;
                    // older devices use BoxBlur with radius 25.
                    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) ? NewApiBlur.blur(AppContextHolder.getContext(), bitmap, 50) : BoxBlur.blur(bitmap, 25, true);
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(blurred -> {
                    // The job is disposed only in onDestroy, after the view is gone, so a result
                    // can arrive once unbind has cleared mIvResult; the null check skips it then.
                    if (this.mIvResult != null)
                        this.mIvResult.setImageBitmap(blurred);
                });

    }

    /**
     * Makes the guide visible and starts its background frame animation; with a null background
     * the view is shown without animating.
     */
    public void startGuideAnimation() {
        this.mGuideView.setVisibility(View.VISIBLE);
        AnimationDrawable animationDrawable = (AnimationDrawable) this.mGuideView.getBackground();
        if (animationDrawable != null)
            animationDrawable.start();
    }

    public void stopGuideAnimation() {
        // The guide only becomes visible through startGuideAnimation, so a hidden guide means
        // there is nothing to stop.
        if (this.mGuideView.getVisibility() != View.VISIBLE)
            return;
        AnimationDrawable animationDrawable = (AnimationDrawable) this.mGuideView.getBackground();
        if (animationDrawable != null)
            animationDrawable.stop();
    }

    @Override
    public void onDestroy() {
        if (this.blurDisposable != null)
            this.blurDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Same pulse as the yes button elsewhere: 300 ms up to scale 1.15, 300 ms back to 1.0,
     * restarted from the end listener while getUserVisibleHint() is true and mTvYes is bound.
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
        // The guide frames are stopped first, ahead of the base class teardown and the pulse
        // cancel.
        stopGuideAnimation();
        super.onDestroyView();
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        yesClickListener = null;
    }

    @OnClick(R.id.tv_no)
    public void onNoClick() {
        dismissAllowingStateLoss();
        if (this.noClickListener != null) {
            this.noClickListener.onClick();
        }
    }

    @OnClick(R.id.tv_yes)
    public void onYesClick() {
        dismissAllowingStateLoss();
        // Only the yes path calls this; onNoClick leaves the AppSettings state untouched.
        AppSettings.markFirstToResultDone();
        if (this.yesClickListener != null) {
            this.yesClickListener.onClick();
        }
    }


    public interface ClickListener {
        void onClick();
    }

}
