// Stand-in for the vivo ad SDK: only the position id is used; the other settings are taken and dropped.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    public final String positionId;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public void setRefreshIntervalSeconds(int seconds) {
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public void setVideoPolicy(int policy) {
        }

        public void setNativeExpressWidth(int width) {
        }

        public void setNativeExpressHegiht(int height) {
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
