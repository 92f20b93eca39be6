/*
 * Each setter only stores its value and build copies all five into final fields with no checks, so
 * unset values stay 0, null or false.
 */
package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the content SDK's request parameters: what the builder was given.
 */
public class CPUAdRequest {
    public final int downloadAppConfirmPolicy;
    public final String subChannelId;
    public final String customUserId;
    public final CpuLpFontSize lpFontSize;
    public final boolean lpDarkMode;

    public CPUAdRequest(Builder builder) {
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
        subChannelId = builder.subChannelId;
        customUserId = builder.customUserId;
        lpFontSize = builder.lpFontSize;
        lpDarkMode = builder.lpDarkMode;
    }

    public static class Builder {
        public int downloadAppConfirmPolicy;
        public String subChannelId;
        public String customUserId;
        public CpuLpFontSize lpFontSize;
        public boolean lpDarkMode;

        public Builder setDownloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setSubChannelId(String subChannelId) {
            this.subChannelId = subChannelId;
            return this;
        }

        public Builder setCustomUserId(String customUserId) {
            this.customUserId = customUserId;
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize fontSize) {
            lpFontSize = fontSize;
            return this;
        }

        public Builder setLpDarkMode(boolean darkMode) {
            lpDarkMode = darkMode;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
