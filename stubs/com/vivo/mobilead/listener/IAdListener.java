// Stand-in for the vivo ad SDK (an ad service that is not here): banner and interstitial callbacks.
package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

public interface IAdListener {
    void onAdShow();
    void onAdFailed(VivoAdError reason);
    void onAdReady();
    void onAdClick();
    void onAdClosed();
}
