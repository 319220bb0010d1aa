// Stand-in for the vivo ad SDK (an ad service that is not here): a placeholder native template ad
// view with a close button.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    VivoNativeExpressView(Context context, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        addView(StandIn.placeholder(context, "Native ad", 0xFF6A1B9A), params.width, params.height);
        setOnClickListener(view -> listener.onAdClick(this));
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(view -> listener.onAdClose(this));
        addView(close, new LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
    }

    /**
     * The body is empty, so no video events ever reach this listener, whereas the real view
     * forwards playback callbacks for video ads.
     */
    public void setMediaListener(MediaListener mediaListener) {
    }

    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
