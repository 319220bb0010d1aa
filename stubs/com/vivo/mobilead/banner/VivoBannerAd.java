// Stand-in for the vivo ad SDK (an ad service that is not here): a placeholder banner.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private final View adView;
    private boolean destroyed;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        // The refresh interval is only logged in this stub, whereas the SDK's banner reloads
        // itself at that interval.
        StandIn.log("banner " + params.posId + " refresh " + params.refreshSeconds + "s");
        adView = params.posId.isEmpty() ? null : StandIn.placeholder(activity, "Banner ad", 0xFFE65100);
        StandIn.post(0, () -> {
            if (destroyed) {
                return;
            }
            if (adView == null) {
                listener.onAdFailed(new VivoAdError(1, StandIn.NO_ID));
                return;
            }
            listener.onAdReady();
            listener.onAdShow();
        });
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        destroyed = true;
    }
}
