// Stand-in for the vivo ad SDK (an ad service that is not here): a placeholder interstitial in a dialog.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        StandIn.load("interstitial", params.posId, listener::onAdReady,
                () -> listener.onAdFailed(new VivoAdError(1, StandIn.NO_ID)));
    }

    public void showAd() {
        StandIn.dialog(activity, "Interstitial ad", 0xFF00695C).setOnDismissListener(dialog -> listener.onAdClosed());
        StandIn.post(0, listener::onAdShow);
    }
}
