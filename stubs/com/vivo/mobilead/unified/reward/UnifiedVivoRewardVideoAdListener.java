// Stand-in for the vivo ad SDK (an ad service that is not here): reward video callbacks.
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public interface UnifiedVivoRewardVideoAdListener extends UnifiedVivoInterstitialAdListener {
    void onRewardVerify();
}
