package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for the ad mediation SDK's splash request settings.
 */
public class GMAdSlotSplash {
    public int width;
    public int height;
    public int timeOut;

    public static class Builder {
        private final GMAdSlotSplash slot = new GMAdSlotSplash();

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            slot.timeOut = timeOut;
            return this;
        }

        /**
         * This setter and the two after it are ignored here, while the SDK applies them to the
         * request.
         */
        public Builder setSplashButtonType(int type) {
            return this;
        }

        public Builder setDownloadType(int type) {
            return this;
        }

        public Builder setForceLoadBottom(boolean force) {
            return this;
        }

        public GMAdSlotSplash build() {
            return slot;
        }
    }
}
