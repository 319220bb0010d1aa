// Stand-in for the vivo ad SDK (an ad service that is not here): interstitial video callbacks.
package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoInterstitialAdListener {
    void onAdReady();
    void onAdFailed(VivoAdError error);
    void onAdClick();
    void onAdShow();
    void onAdClose();
}
