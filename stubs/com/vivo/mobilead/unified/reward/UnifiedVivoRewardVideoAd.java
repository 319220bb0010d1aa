// Stand-in for the vivo ad SDK (an ad service that is not here): a placeholder video that
// verifies the reward on completion.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

public class UnifiedVivoRewardVideoAd extends UnifiedVivoInterstitialAd {
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, params, listener);
        this.listener = listener;
    }

    public void loadAd() {
        loadVideoAd();
    }

    public void showAd(Activity activity) {
        showVideoAd(activity);
    }

    @Override
    protected void completed() {
        listener.onRewardVerify();
    }
}
