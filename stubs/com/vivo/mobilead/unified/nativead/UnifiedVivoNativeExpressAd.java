// Stand-in for the vivo ad SDK (an ad service that is not here): serves a placeholder native template ad.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.load("native", params.posId, () -> {
            VivoNativeExpressView view = new VivoNativeExpressView(activity, params, listener);
            listener.onAdReady(view);
            listener.onAdShow(view);
        }, () -> listener.onAdFailed(new VivoAdError(1, StandIn.NO_ID)));
    }
}
