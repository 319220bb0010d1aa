/*
 * Shows a landscape splash ad and then opens LoadSoActivity, finishing itself. onCreate calls
 * initView, which builds the ad parameters from SettingSp values (falling back to defaults) and
 * then loads the ad with splashAdListener. A dismissed ad or a failed load goes to the next screen
 * through next(). A click sets clicked and hands navigation to a 200 ms check or to onResume, so
 * the user can return from whatever page the click opened.
 */
package com.galmerex.games.chained.tractor.towing.train.simulator.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.galmerex.games.chained.tractor.towing.train.simulator.free.util.SettingSp;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashDetailsLandscapeActivity extends Activity {

    private static final String TAG = SplashDetailsLandscapeActivity.class.getSimpleName();

    /**
     * Built by initLandscapeParams; it must be set before the VivoSplashAd constructor in initView
     * reads it.
     */
    private SplashAdParams adParams;
    /**
     * Once true, next() stops navigating, and the 200 ms check or onResume takes over.
     */
    public boolean clicked = false;
    /**
     * Set on onPause and cleared on onResume.
     */
    public boolean paused = false;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onBackPressed() {
        // 开屏广告期间禁用返回键.
    }

    protected void initView() {
        // Runs first because the next line passes adParams to the ad; without it the ad would
        // receive null.
        initLandscapeParams();
        VivoSplashAd splashAd = new VivoSplashAd(this, splashAdListener, adParams);
        splashAd.loadAd();
    }

    //SplashAd 横屏参数配置
    private void initLandscapeParams() {
        String landscapePosId = SettingSp.getInstance().getStringValue("splash_position_id", "YOUR_SPLASH_POSITION_ID");
        SplashAdParams.Builder builder = new SplashAdParams.Builder(landscapePosId);
        builder.setFetchTimeout(SettingSp.getInstance().getInt(
                "splash_ad_time", 3));
        builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title","飞机飞行驾驶模拟"));
        builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc","飞机飞行驾驶模拟"));
        //跳转浏览器示例
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12","test"));

        // 横屏展示.
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // On returning from a page the ad click opened, this continues to the next screen.
        if (clicked) {
            toNextActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            next();
        }

        @Override
        public void onNoAD(AdError error) {
            // 开屏广告失败不进入广告, 直接进入应用.
            Log.d(TAG, "onNoAD: " + error.toString());
            next();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
            // 广告显示回调.
        }

        @Override
        public void onADClicked() {
            clicked = true;
            Log.d(TAG, "onADClicked");
            // 广告点击回调.

            // 点击后 200ms 内页面未暂停则直接跳转
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the click opened another page, onPause has set paused within the 200 ms,
                    // so navigation is left to onResume.
                    if (!paused) {
                        toNextActivity();
                    }
                }

            }, 200);
        }
    };

    private void next() {
        // Skips dismiss and failure callbacks after a click, so the click path starts the next
        // screen and it is not started twice.
        if (!clicked) {
            toNextActivity();
        }
    }

    private void toNextActivity() {
        Intent intent = new Intent(SplashDetailsLandscapeActivity.this, LoadSoActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back in LoadSoActivity does not
        // return to it.
        finish();
    }
}
