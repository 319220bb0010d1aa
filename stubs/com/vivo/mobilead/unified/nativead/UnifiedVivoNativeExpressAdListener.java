// Stand-in for the vivo ad SDK (an ad service that is not here): native template ad callbacks.
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {
    void onAdFailed(VivoAdError error);
    void onAdReady(VivoNativeExpressView view);
    void onAdClick(VivoNativeExpressView view);
    void onAdShow(VivoNativeExpressView view);
    void onAdClose(VivoNativeExpressView view);
}
