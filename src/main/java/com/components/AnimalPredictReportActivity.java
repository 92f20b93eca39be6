/*
 * Report screen that cross-fades an effect image into an animal image under a seek bar, with a
 * watch-ad mask over it in the empty state. startActivity packs the face data and options into the
 * intent, and readIntentExtras restores the face and the scale. initView then either shows the
 * mask or reloads the first scanned image. renderResult draws through the ShareItem once a face is
 * known; otherwise it shows loading and fetches templates, and the scan, common-face and template
 * callbacks all lead back into it. startProgressAnimation reveals the result and drives the seek
 * bar, whose listener does the fading.
 */
package com.components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobads.AdEntranceStats;
import com.baidu.mobads.PageComponent;
import com.baidu.mobads.AdWatchRequest;
import com.baidu.mobads.FaceBeanFactory;
import com.baidu.mobads.ReportView;
import com.baidu.mobads.ShareItem;
import com.baidu.mobads.UserStatus;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.talnodex.dzqsk.R;
import com.talnodex.dzqsk.bean.face.AgeCameraFaceBean;
import com.talnodex.dzqsk.bean.face.AgeCameraResultBean;
import com.talnodex.dzqsk.bean.face.BaseFaceScanBean;
import com.talnodex.dzqsk.bean.face.CommonFaceBean;
import com.talnodex.dzqsk.bean.face.FaceTemplateBean;
import com.talnodex.dzqsk.bean.face.ScanInfo;

import java.util.List;

public class AnimalPredictReportActivity extends BaseReportActivity<AgeCameraResultBean> implements ReportView {

  public CommonFaceBean faceBean;
  public float scale;
  public boolean templateLoaded;
  public ShareItem shareItem;
  /**
   * Set in initView to two zeros, then filled with the container's width and height after layout.
   */
  public int[] containerSize;
  /**
   * 动画有没有开始
   */
  public boolean animationStarted;
  /**
   * Path of the photo to render; when empty, renderResult falls back to the first scanned image.
   */
  public String imagePath;
  public ValueAnimator progressAnimator;
  @BindView(R.id.container)
  public ConstraintLayout container;
  @BindView(R.id.iv_effect)
  public ImageView mIvEffect;
  @BindView(R.id.animal_img)
  public ImageView animalImg;
  @BindView(R.id.iv_human)
  public ImageView ivHuman;
  @BindView(R.id.iv_animal)
  public ImageView ivAnimal;
  @BindView(R.id.seek_bar)
  public SeekBar seekBar;
  @BindView(R.id.view_loading)
  public View mLoadingView;
  @BindView(R.id.report_mask_layout)
  public ReportMaskLayout mReportMaskLayout;
  @BindView(R.id.tv_save)
  public TextView mSaveBtn;
  @BindView(R.id.tv_share)
  public TextView mShareBtn;
  @BindView(R.id.root_view)
  public View mRootView;
  @BindView(R.id.tv_title)
  public FontTextView tvTitle;

  /**
   * The common-face and scale keys must match the names that readIntentExtras reads back.
   */
  public static void startActivity(Context ctx, CommonFaceBean faceBean,ScanInfo scanInfo, float scale,
      String from,String statisticPrefix, boolean isLockFun) {
    Intent intent = new Intent(ctx, AnimalPredictReportActivity.class);
    intent.putExtra("EXTRA_KEY_COMMON", faceBean);
    intent.putExtra("EXTRA_KEY_SCAN_INFO", scanInfo);
    intent.putExtra("EXTRA_KEY_SCALE", scale);
    intent.putExtra("EXTRA_FROM", from);
    intent.putExtra("EXTRA_STATISTIC_PREFIX", statisticPrefix);
    intent.putExtra("EXTRA_LOCK_FUN", isLockFun);
    ctx.startActivity(intent);
  }

  @Override public ImageView getAnimalImageView() {
    return animalImg;
  }

  /**
   * Relies on scanInfo holding at least one image, since get(0) throws on an empty list. Also
   * relies on shareItem, which collectShareItems creates.
   */
  public final void renderResult() {
    if (TextUtils.isEmpty(imagePath)) {
      imagePath = scanInfo.getImgList().get(0);
    }
    if (faceBean != null) {
      shareItem.render(imagePath, faceBean, scale);
    } else {
      showLoading();
      loadTemplates(imagePath);
    }
  }

  /**
   * Snapshots the container through its drawing cache, copying a region of the container's size
   * before the cache is destroyed. Returns null if creating the bitmap throws.
   */
  @Override
  public Bitmap captureBitmap() {
    container.setDrawingCacheEnabled(true);
    container.buildDrawingCache();
    Bitmap bitmap = null;
    try {
      bitmap = Bitmap.createBitmap(container.getDrawingCache(), 0, 0, container.getWidth(), container.getHeight());
    } catch (Exception e) {
    }
    container.destroyDrawingCache();
    container.setDrawingCacheEnabled(false);
    return bitmap;
  }

  /**
   * Unlike renderResult, always resets imagePath to the first scanned image before asking the
   * share item to reload.
   */
  public void reloadImage() {
    imagePath = scanInfo.getImgList().get(0);
    shareItem.reload();
  }

  @Override
  public void onTaskStart() {
    super.onTaskStart();
  }

  @Override public void initView() {
    super.initView();
    ImmersionBar.with(this)
        .statusBarView(R.id.status_bar_view)
        .init();
    tvTitle.setText("动物预测");
    containerSize = new int[2];
    mReportMaskLayout.setFixedDesc(true);
    // The watch-ad button logs the entrance, then stops with a toast for users who are not logged
    // in. Only logged-in users get an ad request.
    mReportMaskLayout.setWatchAdBtnOnClickListener(v -> {
      VdsAgent.lambdaOnClick(v);
      AdEntranceStats.record("AnimalPredictWatched", new String[]{"FunctionEntrance", functionEntrance});
      if (!UserStatus.isLogin()) {
        showToast(getString(R.string.ad_watch_fail_for_notlogin));
        return;
      }
      requestWatchAd(new AdWatchRequest(this,1));
    });
    // The mask blurs the first scanned photo, decoded straight from its file path.
    if (scanInfo != null) {
      mReportMaskLayout.setBlurBitmap(BitmapFactory.decodeFile(scanInfo.getImgList().get(0)));
    }

    // In the empty state the mask covers the result, and save and share stay hidden until
    // startProgressAnimation reveals them.
    if (isEmptyState(-1)) {
      setViewVisible(mReportMaskLayout, true);
      setViewVisible(mShareBtn, false);
      setViewVisible(mSaveBtn, false);
    } else {
      reloadImage();
    }

    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Worked example: progress 50 of max 100 gives per 0.5, so both images are at alpha 0.5
        // and scale 1.05. At 100 only animalImg is visible.
        float per = (float) progress / seekBar.getMax();
        mIvEffect.setAlpha(1 - per);
        animalImg.setAlpha(per);

        // scaleX、scaleY 随进度从 1.0 增大到 1.1
        float scaleRatio = 0.1f * per + 1.0f;
        mIvEffect.setScaleX(scaleRatio);
        mIvEffect.setScaleY(scaleRatio);
        animalImg.setScaleX(scaleRatio);
        animalImg.setScaleY(scaleRatio);
      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      @Instrumented
      public void onStopTrackingTouch(SeekBar seekBar) {
        VdsAgent.onStopTrackingTouch(this, seekBar);
      }
    });

    // Posted so the sizes are read after the first layout pass. Whichever of this runnable and
    // onTemplatesLoaded runs second sets animationStarted.
    mIvEffect.post(new Runnable() {
      @Override public void run() {
        containerSize[0] = container.getWidth();
        containerSize[1] = container.getHeight();
        if (!animationStarted && templateLoaded) {
          animationStarted = true;
        }
      }
    });
  }

  @Override
  public void readIntentExtras() {
    super.readIntentExtras();
    faceBean = getIntent().getParcelableExtra("EXTRA_KEY_COMMON");
    // Scale defaults to 1.0 when the extra is absent.
    scale = getIntent().getFloatExtra("EXTRA_KEY_SCALE", 1.0f);
  }

  @Override
  public String getProgressText() {
    return String.valueOf(seekBar.getProgress());
  }

  @Override public ImageView getEffectImageView() {
    return mIvEffect;
  }

  @Override
  public void onDestroy() {
    // Cancelled before super.onDestroy so that no further updates push progress into the seek bar
    // of a closed screen.
    if(progressAnimator != null) {
      progressAnimator.cancel();
    }
    super.onDestroy();
  }

  @OnClick(R.id.tv_save)
  public void onSaveClick() {
    // Ignored while a load is running; setLoading controls the flag.
    if(loading) {
      return;
    }
    saveImage();
  }

  @OnClick(R.id.tv_share)
  public void onShareClick() {
    share();
  }

  /**
   * Sets the shared loading flag and shows or hides the loading view to match. A null view only
   * skips the visibility change.
   */
  public final void setLoading(boolean value) {
    this.loading = value;
    if(value && mLoadingView != null) {
      mLoadingView.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(mLoadingView, View.VISIBLE);
    } else {
      if(mLoadingView != null) {
        mLoadingView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mLoadingView, View.GONE);
      }
    }
  }

  @Override public int[] getContainerSize() {
    return containerSize;
  }

  @Override
  public void collectShareItems(List<PageComponent> items) {
    // Adds the ShareItem after the base items; renderResult and reloadImage depend on this field
    // being set.
    super.collectShareItems(items);
    shareItem = new ShareItem(this);
    items.add(shareItem);
  }

  @Override public void onTemplatesLoaded(List<FaceTemplateBean> templateBeans) {
    templateLoaded = true;
    // Marks the animation started only if the posted runnable in initView has already measured the
    // container.
    if (!animationStarted && containerSize[0] > 0) {
      animationStarted = true;
    }
    renderResult();
  }

  @Override public void showLoading() {
    setLoading(true);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_report_animal_predict;
  }

  @Override
  public String getPageName() {
    return "AnimalPredict";
  }

  @Override
  public String getActionName() {
    return "ACTION_ANIMAL_PREDICT";
  }

  @Override
  public String getStatisticPrefix() {
    return "AnimalPredict";
  }

  @Override
  public String getTitleText() {
    return "动物预测";
  }

  @Override
  public String getShareStatisticKey() {
    return "CommonResultShare";
  }

  @Override
  public String getShowStatisticKey() {
    return "CommonResultShow";
  }

  /**
   * Changes the save button label to the saved text; a null button is skipped.
   */
  @Override public void showSavedState() {
    if(mSaveBtn != null){
      mSaveBtn.setText("已保存");
    }
  }

  @Override public void onPreShare() {

  }

  @Override public void onShareResult(String platform) {

  }

  @Override public void onShareError(String message) {

  }

  @Override public void onSaveResult(String path) {

  }

  @Override
  public String getSaveStatisticKey() {
    return "CommonResultSave";
  }

  @Override
  public int getReportType() {
    return 2;
  }

  @Override public void onFaceScanned(BaseFaceScanBean faceScanResult) {
    // The cast fails with ClassCastException unless the scan result is an AgeCameraFaceBean. Its
    // image scale becomes this screen's scale and is also passed as both scale arguments of the
    // factory.
    AgeCameraFaceBean ageFace = (AgeCameraFaceBean) faceScanResult;
    scale = ageFace.getImgScale();
    this.faceBean = FaceBeanFactory.create(
        ageFace.getFaceContour(),
        ageFace.getRoll_angle(),
        ageFace.getImgScale(),
        ageFace.getImgScale());

    renderResult();
  }

  @Override public void onCommonFaceReady(CommonFaceBean commonFace) {
    super.onCommonFaceReady(commonFace);
    // A ready common face replaces any scanned face, and scale is reset to 1 before rendering.
    this.faceBean = commonFace;
    this.scale = 1;
    renderResult();
  }

  @Override public void startProgressAnimation(boolean vip) {
    // Animates from 0 to the seek bar's maximum over 3000 ms. Each step sets the progress, which
    // fires the seek-bar listener and so drives the cross-fade.
    progressAnimator = ValueAnimator.ofInt(0, seekBar.getMax());
    progressAnimator.setDuration(3000);
    progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        seekBar.setProgress(value);
      }
    });
    progressAnimator.start();

    // Then removes the mask and shows save, share, the seek bar and both the human and animal
    // images.
    setViewVisible(mReportMaskLayout, false);
    setViewVisible(mShareBtn, true);
    setViewVisible(mSaveBtn, true);
    seekBar.setVisibility(View.VISIBLE);
    VdsAgent.onSetViewVisibility(seekBar, View.VISIBLE);
    ivHuman.setVisibility(View.VISIBLE);
    ivAnimal.setVisibility(View.VISIBLE);
  }

  /**
   * Clears both the base loading state and this screen's loading view.
   */
  public void hideLoading() {
    super.hideLoading();
    setLoading(false);
  }
}
