/*
 * Robolectric tests of the ad calls on the game screen. The vivo ad classes deliver their
 * callbacks only when the main looper is idled, so each step is followed by idle. Outcomes are
 * read from the containers on the content frame, from toasts, dialogs and log tags.
 */
package com.galmerex.games.chained.tractor.towing.train.simulator.free;

import static com.galmerex.games.chained.tractor.towing.train.simulator.free.AppRun.idle;
import static com.galmerex.games.chained.tractor.towing.train.simulator.free.AppRun.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private UnityPlayerActivity game;
    private ViewGroup content;

    /**
     * Builds the game screen up to resumed. A setting the screen reads at start, such as
     * banner_ad_time, must be committed before this call.
     */
    private void startGame() {
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        content = game.findViewById(android.R.id.content);
    }

    /**
     * The tests take each ad's container to be the newest child added to the content frame.
     */
    private ViewGroup lastContainer() {
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void bannerShowsAtBottomCentreWhenReadyReplacesTheOldOneAndReloadsEvery30s() {
        AppRun.settings().putInt("banner_ad_time", 20).commit();
        startGame();
        int containers = content.getChildCount();
        game.ShowBanner();
        ViewGroup replaced = lastContainer();
        game.ShowBanner();
        ViewGroup banner = lastContainer();
        // Still hidden here: VivoBannerAd posts its ready and show callbacks with zero delay, so
        // they run only at idle(0).
        assertEquals(View.GONE, banner.getVisibility());
        idle(0);
        assertEquals(View.GONE, replaced.getVisibility());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(120, params.height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        // Each banner built is logged. Index 2 is expected to be the second ShowBanner call's,
        // after the one from start and the first call, and to carry banner_ad_time's 20 s.
        assertEquals("banner YOUR_BANNER_POSITION_ID refresh 20s", logs("vivo").get(2));
        // Over 30 s exactly one more banner is requested, and the frame ends with the child count
        // it had right after start.
        idle(30000);
        assertEquals(4, logs("vivo").size());
        assertEquals(containers, content.getChildCount());
    }

    @Test
    public void nativeAdShowsCentredWithToastsAndCloseEmptiesIt() {
        startGame();
        game.ADShowNative();
        idle(0);
        ViewGroup container = lastContainer();
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, container.getVisibility());
        VivoNativeExpressView ad = (VivoNativeExpressView) container.getChildAt(0);
        assertTrue(ShadowToast.showedToast("广告加载成功") && ShadowToast.showedToast("广告曝光"));
        ad.performClick();
        assertTrue(ShadowToast.showedToast("广告被点击"));
        // The ad's second child acts as its close control, and closing must leave the container
        // empty.
        ad.getChildAt(1).performClick();
        assertTrue(ShadowToast.showedToast("广告被关闭"));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void tableLoadsTheNativeAdOnEverySecondCall() {
        startGame();
        int containers = content.getChildCount();
        game.ADShowTable();
        idle(0);
        assertEquals(containers, content.getChildCount());
        game.ADShowTable();
        idle(0);
        assertTrue(lastContainer().getChildAt(0) instanceof VivoNativeExpressView);
    }

    @Test
    public void rewardVideoSendsTheRewardToShopMenuOnCompletion() {
        startGame();
        game.showVideo();
        idle(0);
        // At idle(0) the video is showing in a dialog and no reward has reached Unity. The further
        // 3000 ms matches StandIn.SHOW_MS, after which both ShopMenu messages are sent and the
        // dialog is closed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(logs("Unity").stream().noneMatch(call -> call.startsWith("UnitySendMessage")));
        idle(3000);
        assertTrue(logs("Unity").containsAll(Arrays.asList("UnitySendMessage ShopMenu.Coin5000(0)",
                "UnitySendMessage ShopMenu.JP5(1)")));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void interstitialVideoLoadsThenShows() {
        AppRun.settings().putString("interstitial_video_position_id", "cp-video").commit();
        startGame();
        game.ShowCpVideoAd();
        // idle(0) delivers the load result that starts the video; the following 3000 ms let it run
        // through to onAdClose.
        idle(0);
        idle(3000);
        assertTrue(logs("vivo").contains("video cp-video"));
        assertEquals(Arrays.asList("onAdReady", "onAdShow", "onVideoStart", "onVideoCompletion", "onAdClose"),
                logs("InterstitialActivity"));
    }

    @Test
    public void interstitialShowsWithAnIdAndLogsTheReasonWithout() {
        startGame();
        game.ShowChaPing();
        idle(0);
        // With no interstitial id stored, the load fails with StandIn.NO_ID. So no dialog opens,
        // and the activity's first log entry carries that text.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(logs("InterstitialActivity").get(0).contains("no ad position id"));

        // The id is stored after the screen exists, so this passes only if ShowChaPing reads the
        // id on each call.
        AppRun.settings().putString("interstitial_position_id", "cp").commit();
        game.ShowChaPing();
        idle(0);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Dialog sends its dismiss callback through the main looper, so onAdClosed is logged only
        // after idle(0).
        ad.dismiss();
        idle(0);
        assertEquals(Arrays.asList("onAdReady", "onAdShow广告展示成功", "onAdClosed"), logs("InterstitialActivity").subList(1, 4));
    }
}
