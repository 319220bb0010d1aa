/*
 * Robolectric tests of when the splash screen hands over to LoadSoActivity and finishes.
 * VivoSplashAd shows its ad for StandIn.SHOW_MS (3000 ms) and then dismisses it, and a click,
 * Back, pause and resume change when the hand-over happens. Every path must start LoadSoActivity
 * exactly once.
 */
package com.galmerex.games.chained.tractor.towing.train.simulator.free;

import static com.galmerex.games.chained.tractor.towing.train.simulator.free.AppRun.idle;
import static com.galmerex.games.chained.tractor.towing.train.simulator.free.AppRun.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private ActivityController<SplashDetailsLandscapeActivity> splash;
    private ShadowActivity shadow;

    private void showSplashAd() {
        splash = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup();
        shadow = shadowOf(splash.get());
        // idle(0) delivers the load result, which adds the full-screen ad view and calls
        // onADPresent.
        idle(0);
    }

    private void clickAd() {
        ViewGroup content = splash.get().findViewById(android.R.id.content);
        // The ad view is the last view added to the content frame; clicking it calls onADClicked.
        content.getChildAt(content.getChildCount() - 1).performClick();
    }

    private void assertWentOnToLoadSo() {
        // getNextStartedActivity removes the intent it returns, so a later null means nothing else
        // was started.
        assertEquals(LoadSoActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void dismissedAdGoesOnThroughLoadSoToTheGameScreen() throws Exception {
        // Five seconds cover the 3000 ms ad and both hand-overs, from splash to LoadSo and from
        // LoadSo to the game screen.
        assertTrue(AppRun.launch(Duration.ofSeconds(5)).get() instanceof UnityPlayerActivity);
        List<String> log = logs("SplashDetailsLandscapeActivity");
        assertTrue(log.indexOf("onADPresent") < log.indexOf("onADDismissed"));
    }

    @Test
    public void noAdGoesOnAtOnce() throws Exception {
        // An empty id makes the load fail at once, so 500 ms is enough.
        AppRun.settings().putString("splash_position_id", "").commit();
        assertTrue(AppRun.launch(Duration.ofMillis(500)).get() instanceof UnityPlayerActivity);
        assertTrue(logs("SplashDetailsLandscapeActivity").get(0).startsWith("onNoAD: "));
    }

    @Test
    public void backIsIgnoredWhileTheAdShows() {
        showSplashAd();
        // Back comes at 1000 ms, while the 3000 ms ad is still showing.
        idle(1000);
        splash.get().onBackPressed();
        assertFalse(splash.get().isFinishing());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void clickWithoutPauseGoesOnAfter200msAndDismissalStartsNothingMore() {
        showSplashAd();
        clickAd();
        // Going on waits exactly 200 ms after the click: nothing has started at 199 ms, and LoadSo
        // starts at 200.
        idle(199);
        assertNull(shadow.getNextStartedActivity());
        idle(1);
        assertWentOnToLoadSo();
        // By 5000 ms the ad has been dismissed, yet no second activity may start.
        idle(5000);
        assertTrue(logs("SplashDetailsLandscapeActivity").contains("onADDismissed"));
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void clickAfterLeavingAndReturningGoesOnAfter200ms() {
        showSplashAd();
        splash.pause().resume();
        clickAd();
        idle(200);
        assertWentOnToLoadSo();
    }

    @Test
    public void clickFollowedByPauseWaitsForResume() {
        showSplashAd();
        clickAd();
        splash.pause();
        idle(5000);
        assertNull(shadow.getNextStartedActivity());
        // The click's 200 ms and the dismissal both passed during the pause, so resume must go on
        // at once, with no idle.
        splash.resume();
        assertWentOnToLoadSo();
    }
}
