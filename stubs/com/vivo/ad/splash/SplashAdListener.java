// Stand-in for the vivo ad SDK (an ad service that is not here): the splash ad's callbacks.
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener {
    void onADDismissed();
    void onNoAD(AdError error);
    void onADPresent();
    void onADClicked();
}
