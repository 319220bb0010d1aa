// Stand-in for the vivo ad SDK (an ad service that is not here): a banner request.
package com.vivo.mobilead.banner;

import com.vivo.mobilead.unified.base.AdParams;

public class BannerAdParams extends AdParams {
    int refreshSeconds;

    BannerAdParams(String posId) {
        super(posId);
    }

    public static class Builder extends AdParams.Builder {
        public Builder(String posId) {
            super(new BannerAdParams(posId));
        }

        public void setRefreshIntervalSeconds(int seconds) {
            ((BannerAdParams) params).refreshSeconds = seconds;
        }

        @Override
        public BannerAdParams build() {
            return (BannerAdParams) params;
        }
    }
}
