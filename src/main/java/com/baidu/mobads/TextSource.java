package com.baidu.mobads;

import android.support.annotation.Nullable;

/**
 * 文案提供者
 */
public interface TextSource {
    /**
     * 获取文案
     *
     * @return 文案
     */
    @Nullable
    String getText ();
}
