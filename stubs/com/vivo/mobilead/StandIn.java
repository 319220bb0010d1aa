// Stand-in for the vivo ad SDK (an ad service that is not here): not the SDK's own class but
// what its stand-ins share: callbacks posted on the main looper, plain placeholder ads, a log.
package com.vivo.mobilead;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public final class StandIn {
    public static final String NO_ID = "no ad position id";
    /** How long a splash or video placeholder stays. */
    public static final long SHOW_MS = 3000;

    public static void log(String message) {
        Log.d("vivo", message);
    }

    public static void post(long delayMs, Runnable callback) {
        new Handler(Looper.getMainLooper()).postDelayed(callback, delayMs);
    }

    /** Logs the request and posts its outcome: failed for an empty position id, else ready. */
    public static void load(String kind, String posId, Runnable ready, Runnable failed) {
        log(kind + " " + posId);
        post(0, posId.isEmpty() ? failed : ready);
    }

    public static TextView placeholder(Context context, String text, int colour) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    public static Dialog dialog(Context context, String text, int colour) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(placeholder(context, text, colour));
        dialog.show();
        return dialog;
    }
}
