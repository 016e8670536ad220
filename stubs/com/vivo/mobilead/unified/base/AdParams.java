// Plain stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.base;

public class AdParams {
    public String positionId;
    public int refreshSeconds;
    public String title;
    public String desc;
    public int orientation;

    public static class Builder {
        private final AdParams params = new AdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            params.refreshSeconds = seconds;
            return this;
        }

        public Builder setAppTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setAppDesc(String desc) {
            params.desc = desc;
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            params.orientation = orientation;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
