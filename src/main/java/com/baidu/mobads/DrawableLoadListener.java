package com.baidu.mobads;

import android.graphics.drawable.Drawable;

import me.panpf.sketch.request.ImageFrom;

/**
 * Drawable加载监听器
 */
public interface DrawableLoadListener extends LoadListener {

    /**
     * 加载完成
     *
     * @param drawable  加载后的 Drawable
     * @param imageFrom 图片来源
     * @param info      图片信息
     */
    void onLoadCompleted(Drawable drawable, ImageFrom imageFrom, ImageInfo info);

    /**
     * Redeclares the inherited start callback with the same signature as LoadListener.
     */
    @Override
    void onLoadStarted();

}
