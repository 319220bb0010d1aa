/*
 * Shares launch and the helpers idle, settings and logs with the other test classes. Through these
 * helpers they drive the main looper's clock, store settings before an activity is built and read
 * log messages by tag. run is the only test here and prints what launch reaches in 10 s.
 */
package com.galmerex.games.chained.tractor.towing.train.simulator.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric: the launcher activity of the manifest, then each activity it
 * starts, as Android would, and prints the log and the activity showing. README names the command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void run() throws Exception {
        // Every Log call is printed to the console as it happens.
        ShadowLog.stream = System.out;
        System.out.println("Showing: " + launch(Duration.ofSeconds(10)).get().getClass().getName());
    }

    /** Launches the app and lets the main looper run for the given time; returns the activity showing. */
    static ActivityController<? extends Activity> launch(Duration time) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<? extends Activity> shown = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The loop runs in 100 ms steps, and a time that is not a multiple of 100 rounds up: 250
        // ms runs steps at 0, 100 and 200, 300 ms in all.
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            idle(100);
            // Each step takes and removes one started intent, so a second activity started in the
            // same step is followed on the next one.
            Intent next = shadowOf(app).getNextStartedActivity();
            // An intent with no component is a system screen, such as the permission request.
            if (next != null && next.getComponent() != null) {
                // This is Android's order: the old activity pauses, then the new one is created
                // and resumed. After that the old one stops, and it is destroyed only if it called
                // finish.
                ActivityController<? extends Activity> old = shown.pause();
                shown = start(next);
                old.stop();
                if (old.get().isFinishing()) {
                    old.destroy();
                }
            }
        }
        return shown;
    }

    static void idle(long ms) {
        // idleFor moves the main looper's clock on by ms and runs every task due by then, so
        // idle(0) runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static SharedPreferences.Editor settings() {
        // Mode 0 is MODE_PRIVATE, and "settings" is the file SettingSp reads. commit writes the
        // value before returning.
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit();
    }

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // The intent must name a component. setup runs create, start and resume, then makes the
        // activity visible.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }
}
