// Stand-in for the vivo ad SDK: only the position id is used; the other settings are taken and dropped.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {
    public final String positionId;

    private SplashAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public void setFetchTimeout(int timeout) {
        }

        public void setAppTitle(String title) {
        }

        public void setAppDesc(String desc) {
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public void setSplashOrientation(int orientation) {
        }

        public SplashAdParams build() {
            return new SplashAdParams(positionId);
        }
    }
}
