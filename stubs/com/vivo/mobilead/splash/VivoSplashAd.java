// Stand-in for the vivo ad SDK (an ad service that is not here): shows a full-screen placeholder
// with the app's title and description, then removes it after a few seconds.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.StandIn;

public class VivoSplashAd {
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        StandIn.load("splash", params.posId, () -> {
            View ad = StandIn.placeholder(activity, params.title + "\n" + params.desc, 0xFF1565C0);
            ad.setOnClickListener(view -> listener.onADClicked());
            activity.addContentView(ad, new ViewGroup.LayoutParams(-1, -1));
            listener.onADPresent();
            StandIn.post(StandIn.SHOW_MS, () -> {
                ((ViewGroup) ad.getParent()).removeView(ad);
                listener.onADDismissed();
            });
        }, () -> listener.onNoAD(new AdError(1, StandIn.NO_ID)));
    }
}
