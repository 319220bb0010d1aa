// Stand-in for the Unity engine's player view (the engine is not here): a plain view that logs
// under tag "Unity" each call that reaches the engine.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(0xFF2E7D32);
        setFocusableInTouchMode(true);
    }

    private static void log(String call) {
        Log.d("Unity", call);
    }

    /**
     * Each of these only logs in this stub, whereas Unity's player passes the call on to the
     * running engine.
     */
    public void start() { log("start"); }
    public void stop() { log("stop"); }
    public void pause() { log("pause"); }
    public void resume() { log("resume"); }
    public void quit() { log("quit"); }
    public void lowMemory() { log("lowMemory"); }
    public void configurationChanged(Configuration config) { log("configurationChanged " + config.orientation); }
    public void windowFocusChanged(boolean hasFocus) { log("windowFocusChanged " + hasFocus); }

    public boolean injectEvent(InputEvent event) {
        log("injectEvent " + event);
        return true;
    }

    /**
     * This stub only logs, whereas Unity calls the named method on the named GameObject in the
     * scene, passing the string.
     */
    public static void UnitySendMessage(String object, String method, String arg) {
        log("UnitySendMessage " + object + "." + method + "(" + arg + ")");
    }
}
