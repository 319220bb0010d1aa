// Stand-in for the vivo ad SDK (an ad service that is not here): a placeholder video in a dialog
// that completes and closes after a few seconds.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.app.Dialog;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadVideoAd() {
        StandIn.load("video", params.posId, listener::onAdReady,
                () -> listener.onAdFailed(new VivoAdError(1, StandIn.NO_ID)));
    }

    public void showVideoAd(Activity activity) {
        Dialog dialog = StandIn.dialog(activity, "Video ad", 0xFFB71C1C);
        StandIn.post(0, () -> {
            listener.onAdShow();
            mediaListener.onVideoStart();
        });
        StandIn.post(StandIn.SHOW_MS, () -> {
            mediaListener.onVideoCompletion();
            completed();
            dialog.dismiss();
            listener.onAdClose();
        });
    }

    /** Called when the video has played to its end, before the ad closes. */
    protected void completed() {
    }
}
