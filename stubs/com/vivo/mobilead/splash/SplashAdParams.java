// Stand-in for the vivo ad SDK (an ad service that is not here): a splash ad request.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.unified.base.AdParams;

public class SplashAdParams extends AdParams {
    String title;
    String desc;

    SplashAdParams(String posId) {
        super(posId);
    }

    public static class Builder extends AdParams.Builder {
        public Builder(String posId) {
            super(new SplashAdParams(posId));
        }

        /**
         * The timeout is ignored in this stub, so no load ever times out, whereas the SDK bounds
         * the splash fetch by it.
         */
        public void setFetchTimeout(int seconds) {
        }

        public void setAppTitle(String title) {
            ((SplashAdParams) params).title = title;
        }

        public void setAppDesc(String desc) {
            ((SplashAdParams) params).desc = desc;
        }

        @Override
        public SplashAdParams build() {
            return (SplashAdParams) params;
        }
    }
}
