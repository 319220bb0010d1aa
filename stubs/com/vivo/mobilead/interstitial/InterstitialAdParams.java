// Stand-in for the vivo ad SDK (an ad service that is not here): an interstitial request.
package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.unified.base.AdParams;

public class InterstitialAdParams extends AdParams {
    InterstitialAdParams(String posId) {
        super(posId);
    }

    public static class Builder extends AdParams.Builder {
        public Builder(String posId) {
            super(new InterstitialAdParams(posId));
        }

        @Override
        public InterstitialAdParams build() {
            return (InterstitialAdParams) params;
        }
    }
}
