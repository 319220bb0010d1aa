// Stand-in for the vivo ad SDK (an ad service that is not here): an ad request; the other
// formats' parameters extend it.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    public final String posId;
    public int width;
    public int height;

    protected AdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        protected final AdParams params;

        public Builder(String posId) {
            this(new AdParams(posId));
        }

        protected Builder(AdParams params) {
            this.params = params;
        }

        /**
         * These three ignore their argument in this stub, whereas the SDK's builder keeps each one
         * in the request.
         */
        public void setBackUrlInfo(BackUrlInfo info) {
        }

        public void setSplashOrientation(int orientation) {
        }

        public void setVideoPolicy(int policy) {
        }

        public void setNativeExpressWidth(int width) {
            params.width = width;
        }

        public void setNativeExpressHegiht(int height) {
            params.height = height;
        }

        public AdParams build() {
            return params;
        }
    }
}
