/*
 * Robolectric tests of the game screen's start-up, permission request, exit dialog, lifecycle
 * forwarding and input forwarding. Umeng's static calls are replaced by the shadows below, which
 * log under "Umeng", and the player logs under "Unity". Each test then checks the order and count
 * of those entries together with the "VivoUnionSDK", "vivo" and "zzz" tags.
 */
package com.galmerex.games.chained.tractor.towing.train.simulator.free;

import static com.galmerex.games.chained.tractor.towing.train.simulator.free.AppRun.idle;
import static com.galmerex.games.chained.tractor.towing.train.simulator.free.AppRun.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {GameScreenTest.ShadowUMConfigure.class, GameScreenTest.ShadowMobclickAgent.class})
public class GameScreenTest {
    /** Logs the calls that reach Umeng. */
    @Implements(UMConfigure.class)
    public static class ShadowUMConfigure {
        @Implementation
        protected static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
            // Only the channel is logged; the start test expects "init Vivo".
            Log.d("Umeng", "init " + channel);
        }
    }

    @Implements(MobclickAgent.class)
    public static class ShadowMobclickAgent {
        @Implementation
        protected static void onResume(Context context) {
            Log.d("Umeng", "onResume");
        }

        @Implementation
        protected static void onPause(Context context) {
            Log.d("Umeng", "onPause");
        }
    }

    // JUnit makes a new instance for each test, so each test gets an activity that is built but
    // not yet created.
    private final ActivityController<UnityPlayerActivity> game = Robolectric.buildActivity(UnityPlayerActivity.class);

    @Test
    public void startLogsInShowsThePlayerAndABannerAndStartsUmengAfter3s() {
        game.setup();
        // The SDK is initialised (index 0) before login is called (index 1).
        assertEquals("login", logs("VivoUnionSDK").get(1));
        assertTrue(logs("VivoUnionSDK").get(0).startsWith("initSdk "));
        ViewGroup content = game.get().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertTrue(content.getChildAt(0).isFocused());
        // Umeng starts after 3000 ms: the init entry is absent at 2800 ms and present at 3000.
        idle(2800);
        assertFalse(logs("Umeng").contains("init Vivo"));
        idle(200);
        assertTrue(logs("Umeng").contains("init Vivo"));
        // One banner request comes at start and a second at 30000 ms (3000 + 27000), so banners
        // reload every 30 s.
        assertEquals(1, logs("vivo").size());
        idle(27000);
        assertEquals(2, logs("vivo").size());
    }

    @Test
    public void loginOutcomeRequestsTheMissingPermissionsWithCode101() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WAKE_LOCK, Manifest.permission.ACCESS_NETWORK_STATE);
        // With three permissions granted up front, start-up is expected to log two "zzz" entries
        // and request five permissions under code 101. A later SetPermissions call, after two more
        // grants, must add no "zzz" entry.
        ShadowActivity shadow = shadowOf(game.setup().get());
        assertEquals(2, logs("zzz").size());
        assertEquals(101, shadow.getLastRequestedPermission().requestCode);
        assertEquals(5, shadow.getLastRequestedPermission().requestedPermissions.length);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                Manifest.permission.REQUEST_INSTALL_PACKAGES);
        game.get().SetPermissions();
        assertEquals(2, logs("zzz").size());
    }

    @Test
    public void backOpensTheExitDialogThatCancelsOrFinishes() {
        UnityPlayerActivity activity = game.setup().get();
        // Back is consumed and opens an AlertDialog. A dialog button's click reaches its listener
        // through the main looper, so idle(0) runs before each check.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(activity.isFinishing());
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lifecycleReachesUnityAndUmeng() {
        game.setup().windowFocusChanged(true);
        Configuration portrait = new Configuration(game.get().getResources().getConfiguration());
        // ORIENTATION_PORTRAIT is 1, which is the number logged as "configurationChanged 1".
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
        game.configurationChange(portrait);
        // These three memory calls are expected to produce two "lowMemory" entries.
        game.get().onLowMemory();
        game.get().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        game.get().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        // destroy reaches the player as quit, while Umeng sees only resume and pause.
        game.pause().stop().destroy();
        assertEquals(Arrays.asList("start", "resume", "windowFocusChanged true", "configurationChanged 1",
                "lowMemory", "lowMemory", "pause", "stop", "quit"), logs("Unity"));
        assertEquals(Arrays.asList("onResume", "onPause"), logs("Umeng"));
    }

    @Test
    public void inputReachesUnity() {
        UnityPlayerActivity activity = game.setup().get();
        // A joystick scroll goes through dispatchGenericMotionEvent, and KeyEvent(0, "ab", 0, 0)
        // is a character event whose action is ACTION_MULTIPLE.
        MotionEvent motion = MotionEvent.obtain(0, 0, MotionEvent.ACTION_SCROLL, 1, 1, 0);
        motion.setSource(InputDevice.SOURCE_JOYSTICK);
        activity.dispatchGenericMotionEvent(motion);
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0));
        List<String> unity = logs("Unity");
        // The first two entries are "start" and "resume" from setup. The five events sent after
        // them must give exactly four entries.
        unity = unity.subList(2, unity.size());
        assertEquals(4, unity.size());
        assertTrue(unity.get(0).contains("ACTION_SCROLL"));
        assertTrue(unity.get(1).contains("ACTION_DOWN"));
        assertTrue(unity.get(2).contains("ACTION_UP"));
        assertTrue(unity.get(3).contains("ACTION_MULTIPLE"));
    }
}
