package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the content SDK's landing-page font sizes: the called values.
 */
public enum CpuLpFontSize {
    LARGE,
    EXTRA_LARGE,
    XX_LARGE
}
