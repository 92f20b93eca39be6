/*
 * Binds AnimalPredictReportActivity's views after the base binding has run. Each required view is
 * looked up in source and stored into the activity's fields, and the save and share buttons get
 * debounced listeners that call onSaveClick and onShareClick. unbind reverses this: it nulls every
 * field it set, detaches both listeners and then lets the base binding clear its own part.
 */
package com.components;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnodex.dzqsk.R;

public class AnimalPredictReportActivity_ViewBinding extends BaseReportActivity_ViewBinding {
  public AnimalPredictReportActivity target;

  public View viewSave;

  public View viewShare;

  @UiThread
  public AnimalPredictReportActivity_ViewBinding(final AnimalPredictReportActivity target,
      View source) {
    // super must be the first statement, so the base class binds its part before any of these
    // lookups.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails if the id is missing, and the typed variants also fail when the view is
    // not of the given class.
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", FontTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.mIvEffect = Utils.findRequiredViewAsType(source, R.id.iv_effect, "field 'mIvEffect'", ImageView.class);
    target.animalImg = Utils.findRequiredViewAsType(source, R.id.animal_img, "field 'animalImg'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.mLoadingView = Utils.findRequiredView(source, R.id.view_loading, "field 'mLoadingView'");
    target.mReportMaskLayout = Utils.findRequiredViewAsType(source, R.id.report_mask_layout, "field 'mReportMaskLayout'", ReportMaskLayout.class);
    // The same view is stored as mSaveBtn and also kept in viewSave, so unbind can remove its
    // listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mSaveBtn' and method 'onSaveClick'");
    target.mSaveBtn = Utils.castView(view, R.id.tv_save, "field 'mSaveBtn'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'mShareBtn' and method 'onShareClick'");
    target.mShareBtn = Utils.castView(view, R.id.tv_share, "field 'mShareBtn'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    target.ivHuman = Utils.findRequiredViewAsType(source, R.id.iv_human, "field 'ivHuman'", ImageView.class);
    target.ivAnimal = Utils.findRequiredViewAsType(source, R.id.iv_animal, "field 'ivAnimal'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnimalPredictReportActivity target = this.target;
    // Unbinding twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.tvTitle = null;
    target.container = null;
    target.mIvEffect = null;
    target.animalImg = null;
    target.seekBar = null;
    target.mLoadingView = null;
    target.mReportMaskLayout = null;
    target.mSaveBtn = null;
    target.mShareBtn = null;
    target.ivHuman = null;
    target.ivAnimal = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
    viewShare.setOnClickListener(null);
    viewShare = null;

    // super.unbind comes last, so the base class clears its bindings after this class has released
    // its own.
    super.unbind();
  }
}
