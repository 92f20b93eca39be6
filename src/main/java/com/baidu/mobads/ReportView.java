/*
 * Implemented by the report activity, which ShareItem casts to this type; ShareItem fills the two
 * image views, sizes its crop from getContainerSize, and calls onTemplatesLoaded after loading and
 * hideLoading after each render.
 */
package com.baidu.mobads;

import android.widget.ImageView;

import com.talnodex.dzqsk.bean.face.FaceTemplateBean;

import java.util.List;

/**
 * A report screen as its renderer (ShareItem) sees it: the two image views that it fills, the
 * size of their container, and the calls back when templates are loaded and rendering is done.
 */
public interface ReportView {
    ImageView getEffectImageView();

    ImageView getAnimalImageView();

    /** Width and height of the images' container; zeros before it is laid out. */
    int[] getContainerSize();

    String getProgressText();

    void onTemplatesLoaded(List<FaceTemplateBean> templateBeans);

    void hideLoading();
}
