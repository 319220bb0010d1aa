// Stand-in for the vivo account SDK (a sign-in service that is not here): init is logged, login
// answers cancel as there is no account here, exit asks in a plain dialog.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    private static VivoAccountCallback accountCallback;

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo info) {
        // This only logs and sets nothing up, so login and exit work here whether or not init ran,
        // unlike the real SDK.
        Log.d(TAG, "initSdk " + appId + " debug=" + debug + " passPrivacy=" + info.passPrivacy);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        Log.d(TAG, "login");
        new Handler(Looper.getMainLooper()).post(accountCallback::onVivoAccountLoginCancel);
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity).setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
