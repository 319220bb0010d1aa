/*
 * Hosts the Unity player and attaches vivo union login, Umeng analytics and several vivo ad
 * formats to it. onCreate initialises the vivo SDK, sets a UnityPlayer as the content view and
 * delays the Umeng setup by 3000 ms. It then starts login, shows a first banner, starts a
 * 30-second banner reload chain and starts a two-minute timer that sets the static time flag. The
 * public ad methods each build parameters and start a load, and the matching listener shows the ad
 * in onAdReady; a completed reward video sends coin messages into Unity. Lifecycle, focus, memory,
 * touch and key events are forwarded to mUnityPlayer, except that Back opens the SDK exit dialog.
 */
package com.galmerex.games.chained.tractor.towing.train.simulator.free;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.galmerex.games.chained.tractor.towing.train.simulator.free.util.SettingSp;
import com.galmerex.games.chained.tractor.towing.train.simulator.free.util.Utils;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Timer;
import java.util.TimerTask;

public class UnityPlayerActivity extends Activity
{
    protected UnityPlayer mUnityPlayer;
    /**
     * Stays 0 until the timer started by time() fires after two minutes, then becomes 1; being
     * static, it is shared by every instance.
     */
    public static int time = 0;
    public static String Umkey = "YOUR_UMENG_APP_KEY";
    public static String QuDao = "Vivo";
    /**
     * Set in onCreate and used by the runnables and ad code to reach this activity and to create
     * views.
     */
    public UnityPlayerActivity act;
    /**
     横幅广告
     */
    private BannerAdParams adParams;
    private VivoBannerAd vivoBannerAd;
    private LinearLayout bannerAdLayout;
    /**
     插屏广告
     */
    private static final String TAG = "InterstitialActivity";
    private VivoInterstitialAd mVivoInterstitialAd;
    /**
     视频插屏
     */
    private AdParams videoAdParams;
    /**
     * Read from SettingSp when the activity object is constructed, before onCreate runs, and
     * reused by every video interstitial request.
     */
    private String videoPosId = SettingSp.getInstance().getStringValue("interstitial_video_position_id", "YOUR_INTERSTITIAL_VIDEO_POSITION_ID");
    private UnifiedVivoInterstitialAd vivoInterstitialAd;

    // Setup activity layout
    @Override protected void onCreate (Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        Boolean passPrivacy = false;
        VivoConfigInfo configInfo = new VivoConfigInfo();
        configInfo.setPassPrivacy(passPrivacy);
        // The SDK is initialised with the config before vivoLogin registers its callback and calls
        // login.
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false, configInfo);

        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        // Must be set before ShowBanner, which creates its container from act, and before the
        // delayed Umeng runnable reads it.
        act = UnityPlayerActivity.this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        /**
         umeng 3s启动
         */
        Handler delay3s = new Handler();
        // Umeng init runs 3000 ms after onCreate, on the main thread's Handler.
        delay3s.postDelayed(new Runnable() {
            @Override
            public void run() {
                UMConfigure.init(act, Umkey, QuDao, UMConfigure.DEVICE_TYPE_PHONE, null);
                // 选用LEGACY_MANUAL采集模式
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
                UMConfigure.setProcessEvent(true);
            }
        },3000);

        vivoLogin();
        // The first banner is shown at once; dingbanner schedules the next reload 30000 ms later.
        ShowBanner();
        dingbanner();
        time();

    }

    //定时器，每隔30秒加载横幅
    public void dingbanner(){
        // Each run reposts itself, so the banner reloads every 30000 ms until the activity is
        // destroyed. Calling this again starts a second independent chain.
        Handler banner = new Handler();
        banner.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the reload chain after the activity is destroyed, so no banner is added to
                // a finished activity.
                if (isDestroyed()) {
                    return;
                }
                ShowBanner();
                dingbanner();
            }
        },30000);
    }

    public void SetPermissions(){
        //动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                    Manifest.permission.WAKE_LOCK,
                    Manifest.permission.REQUEST_INSTALL_PACKAGES,
                    Manifest.permission.ACCESS_NETWORK_STATE};
            for( int i =0; i< permissions.length;i++) {
                if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    // The full array is requested with code 101, so the system asks for every
                    // permission in the list that is still missing.
                    this.requestPermissions(permissions, 101);// 这个主要是为了在6.0以上系统进行动态权限申请
                    Log.e("zzz","申请权限");
                }
            }
        }
    }

    //vivo登录
    public void vivoLogin() {
        // Login success, logout and cancel all call SetPermissions, so the permission prompt
        // follows whatever the login result is.
        VivoUnionSDK.registerAccountCallback(this, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String openId, String userName, String authToken) {
                Log.e("zzz","登录成功");
                SetPermissions();
            }

            @Override
            public void onVivoAccountLogout(int i) {
                SetPermissions();
            }

            @Override
            public void onVivoAccountLoginCancel() {
                SetPermissions();
            }
        });
        // Called after registering the callback, so the login result reaches it.
        VivoUnionSDK.login(this);
    }

    public void time(){
        // The task runs once on the Timer's own thread, 2 × 60 × 1000 = 120000 ms after
        // scheduling. The flag write is posted to the UI thread, then the timer is cancelled so
        // its thread ends.
        Timer timer = new Timer(); // 实例化Timer类
        timer.schedule(new TimerTask() { // 此处TimerTask是个抽象类,所以需要创建一个该类的子类的对象，TimerTask的子类代表一个可以被Timer计划的任务
            public void run() {
                act.runOnUiThread(new Runnable() {
                    public void run() {
                        time = 1;
                    }
                }); // 在UI线程中设置标记
                timer.cancel();
            }
        }, 2 * 60 * 1000); // 开启定时任务,2分钟后执行一次
    }

    //原生模板广告 开
    public void ADShowNative(){
        Log.e(TAG, "ADShowNative");
        // Posted to the UI thread because loadNativeExpress creates views and attaches them to the
        // window.
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadNativeExpress();
            }
        });
    }
    /**
     * Counts ADShowTable calls so that only every second call loads an ad: call 1 gives tab 1 and
     * is skipped, call 2 gives tab 2 and loads, and call 3 is skipped.
     */
    public int tab = 0;
    public void ADShowTable(){
        Log.e(TAG, "ADShowTable");
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tab ++;
                if(tab % 2 == 0){
                    loadNativeExpress();
                }

            }
        });
    }
    //原生模板广告 结束

    //激励视频
    public UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    public void showVideo() {
        String videoPosId = SettingSp.getInstance().getStringValue("video_position_id", "YOUR_VIDEO_POSITION_ID");
        AdParams.Builder builder = new AdParams.Builder(videoPosId);
        // Each call creates a new ad and replaces the previous reference; the ad is shown from
        // RewardadListener.onAdReady once loading completes.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(this, builder.build(), RewardadListener);
        vivoRewardVideoAd.setMediaListener(mediaRewardListener);
        vivoRewardVideoAd.loadAd();
    }
    private UnifiedVivoRewardVideoAdListener RewardadListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.e(TAG, "onAdReady 广告加载成功");

            if (vivoRewardVideoAd != null) {
                // Showing waits for onAdReady, so the ad is only displayed after it has loaded.
                vivoRewardVideoAd.showAd(act);
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG, "onAdFailed:广告加载失败" + vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            Log.e(TAG, "onAdClick 广告被点击");
        }

        @Override
        public void onAdShow() {
            Log.e(TAG, "onAdShow 广告展示成功");
        }

        @Override
        public void onAdClose() {
            Log.e(TAG, "onAdClose 广告被关闭");
        }

        @Override
        public void onRewardVerify() {

        }
    };
    private MediaListener mediaRewardListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.e(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.e(TAG, "onVideoPause....");
        }

        @Override
        public void onVideoPlay() {
            Log.e(TAG, "onVideoPlay....");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.e(TAG, "onVideoError:" + vivoAdError.toString());

        }

        @Override
        public void onVideoCompletion() {
            Log.e(TAG, "onVideoCompletion");
            //发放奖励
            UnityPlayer.UnitySendMessage("ShopMenu", "Coin5000","0");
            UnityPlayer.UnitySendMessage("ShopMenu", "JP5","1");
        }

        @Override
        public void onVideoCached() {

        }
    };
    //激励视频 结束

    //视频插屏广告开始
    public void ShowCpVideoAd() {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread and builds fresh parameters, then loads.
                ShowChapingVideoAd();
            }
        });
    }

    private void ShowChapingVideoAd() {
        AdParams.Builder builder = new  AdParams.Builder(videoPosId);
        //跳转浏览器示例
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com","testabcdteststststststtsst"));
        // 竖屏展示.
        builder.setSplashOrientation(1);
        // Stored in the field because loadVideoAd reads it, so it must be built before that call.
        videoAdParams = builder.build();
        loadVideoAd();
    }

    private void loadVideoAd() {
        // A new ad object is created for every load; it is shown from adListener.onAdReady.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(this, videoAdParams, adListener);
        vivoInterstitialAd.setMediaListener(mediaListener);
        vivoInterstitialAd.loadVideoAd();

    }

    private UnifiedVivoInterstitialAdListener adListener= new UnifiedVivoInterstitialAdListener(){

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");

            if(vivoInterstitialAd != null){
                // Shows the ad only after it has loaded; a failure is just logged.
                vivoInterstitialAd.showVideoAd(UnityPlayerActivity.this);
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG, "onAdFailed:" + vivoAdError.toString());

        }

        @Override
        public void onAdClick() {
            Log.e(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.e(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {

            Log.e(TAG, "onAdClose");
        }
    };

    private MediaListener mediaListener = new MediaListener(){

        @Override
        public void onVideoStart() {
            Log.e(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause....");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay....");
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion");}

        @Override
        public void onVideoCached() {

        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {

        }
    };
    //视频插屏广告结束


    //插屏广告开始
    public void ShowChaPing(){
        String CpPosId = SettingSp.getInstance().getStringValue("interstitial_position_id", "");
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(CpPosId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com","testabcdteststststststtsst"));
        mVivoInterstitialAd = new VivoInterstitialAd(this, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
                Log.e(TAG, "onAdShow广告展示成功");
            }
            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError reason) {
                Log.e(TAG, "reason: " + reason);
            }
            @Override
            public void onAdReady() {
                Log.i(TAG, "onAdReady");
                // The field was assigned before load() was called, so it holds this ad unless
                // ShowChaPing has run again since.
                if (mVivoInterstitialAd != null) {
                    mVivoInterstitialAd.showAd();
                }
            }
            @Override
            public void onAdClick() {
                Log.e(TAG, "onAdClick");
            }
            @Override
            public void onAdClosed() {
                Log.e(TAG, "onAdClosed");
            }
        });
        // Loading starts after the ad and listener exist; display happens in onAdReady.
        mVivoInterstitialAd.load();
    }
    //插屏广告结束

    //横幅广告开始
    private int refreshInterval = SettingSp.getInstance().getInt("banner_ad_time", 15);
    public void ShowBanner() {
        // The previous container is emptied and detached before a new one is added.
        if (bannerAdLayout != null) {
            // Emptying and detaching the old container keeps repeated reloads from stacking
            // banners on screen.
            bannerAdLayout.removeAllViews();
            ((ViewGroup) bannerAdLayout.getParent()).removeView(bannerAdLayout);
        }
        String bannerPosId = "YOUR_BANNER_POSITION_ID";//需要开发者在开放平台申请
        BannerAdParams.Builder adParamsBuilder = new BannerAdParams.Builder(bannerPosId);
        // The interval comes from the "banner_ad_time" setting, default 15, and is passed as
        // seconds.
        adParamsBuilder.setRefreshIntervalSeconds(refreshInterval);
        adParamsBuilder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的 btn_Name"));
        adParams = adParamsBuilder.build();
        if (vivoBannerAd != null) {
            // The previous banner is destroyed before its reference is replaced by the new one.
            vivoBannerAd.destroy();
        }
        bannerAdLayout = new LinearLayout(act);
        bannerAdLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The height is 120 pixels and the container is anchored to the bottom centre over the
        // Unity view.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 120);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        act.addContentView(bannerAdLayout, layoutParams);
        // Hidden until onAdReady, so a failed load leaves nothing visible.
        bannerAdLayout.setVisibility(View.GONE);

        vivoBannerAd = new VivoBannerAd(this, adParams, new IAdListener() {
            @Override
            public void onAdReady() {
                bannerAdLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError reason) {
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {
            }
        });
        View adView = vivoBannerAd.getAdView();
        // If the SDK returns no view, the container stays empty and hidden.
        if (adView != null) {
            bannerAdLayout.addView(adView);
        }
    }
    //横幅广告结束


//原生模板广告
    private LinearLayout nativeAdLayout;
    private VivoNativeExpressView nativeExpressView;
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    private String positionId = "YOUR_NATIVE_POSITION_ID";//需要开发者在开放平台申请一个广告位id
    /**
     * Destroys any previous native view, replaces its container with a new hidden centred one and
     * requests a 720×405 template ad. expressListener then fills the container and shows it when
     * the ad arrives.
     */
    public void loadNativeExpress() {
        if (nativeExpressView != null) {
            // nativeAdLayout is always set whenever nativeExpressView is, because both are
            // assigned through this method.
            nativeExpressView.destroy();
            nativeAdLayout.removeAllViews();
        }
        // On the first call both fields are null and these steps are skipped.
        if (nativeAdLayout != null) {
            ((ViewGroup) nativeAdLayout.getParent()).removeView(nativeAdLayout);
        }
        nativeAdLayout = new LinearLayout(act);
        nativeAdLayout.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        // Like the banner, each load replaces the previous container with a new centred one.
        act.addContentView(nativeAdLayout, layoutParams);
        nativeAdLayout.setVisibility(View.GONE);
        Utils.hideSoftInput(UnityPlayerActivity.this);
        AdParams.Builder builder = new AdParams.Builder(positionId);// 必填参数
        builder.setVideoPolicy(1);// 可选参数
        builder.setNativeExpressWidth(720);// 期望模板广告view的宽
        builder.setNativeExpressHegiht(405);// 期望模板广告view的高

        nativeExpressAd = new UnifiedVivoNativeExpressAd(this, builder.build(), expressListener);
        nativeExpressAd.loadAd();
    }

    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdFailed(VivoAdError error) {
            Log.i(TAG, "onAdFailed................");
            showTip("广告加载失败:" + error.toString());
        }

        @Override
        public void onAdReady(VivoNativeExpressView expressView) {
            Log.i(TAG, "onAdReady................");
            showTip("广告加载成功");
            if (expressView != null) {
                // Kept in the field so the next loadNativeExpress can destroy it.
                nativeExpressView = expressView;
                nativeExpressView.setMediaListener(new MediaListener() {
                    @Override
                    public void onVideoStart() {
                        Log.i(TAG, "onVideoStart................");
                    }

                    @Override
                    public void onVideoPause() {
                        Log.i(TAG, "onVideoPause................");
                    }

                    @Override
                    public void onVideoPlay() {
                        Log.i(TAG, "onVideoPlay................");
                    }

                    @Override
                    public void onVideoError(VivoAdError error) {
                        Log.i(TAG, "onVideoError:" + error.getCode() + "  " + error.toString());
                    }

                    @Override
                    public void onVideoCompletion() {
                        Log.i(TAG, "onVideoCompletion................");
                    }

                    @Override
                    public void onVideoCached() {
                        Log.i(TAG, "onVideoCached................");
                    }
                });
                // Cleared first so the container holds only the newest ad view.
                nativeAdLayout.removeAllViews();

                nativeAdLayout.addView(nativeExpressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                nativeAdLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAdClick(VivoNativeExpressView expressView) {
            Log.i(TAG, "onAdClick................");
            showTip("广告被点击");
        }

        @Override
        public void onAdShow(VivoNativeExpressView expressView) {
            Log.i(TAG, "onAdShow................");
            showTip("广告曝光");


        }

        @Override
        public void onAdClose(VivoNativeExpressView expressView) {
            Log.i(TAG, "onAdClose................");
            showTip("广告被关闭");

            // The container is emptied but stays attached; the next loadNativeExpress detaches it.
            nativeAdLayout.removeAllViews();

        }
    };

    protected void showTip(String msg) {
        Toast.makeText(UnityPlayerActivity.this, msg, Toast.LENGTH_SHORT).show();
    }
    //完原生模板广告







    // Keep the latest intent available through getIntent()
    @Override protected void onNewIntent(Intent intent)
    {
        // Makes later getIntent calls return the newest intent rather than the one that started
        // the activity.
        setIntent(intent);
    }

    // Quit Unity
    @Override protected void onDestroy ()
    {
        // Unity is shut down before the activity's own teardown.
        mUnityPlayer.quit();
        super.onDestroy();
    }

    // Pause Unity
    @Override protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
        MobclickAgent.onPause(this);
    }

    // Resume Unity
    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
        MobclickAgent.onResume(this);
    }

    // This ensures the layout will be correct.
    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    // Low Memory Unity
    @Override public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    // Trim Memory Unity
    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the critical running level is passed to Unity as low memory; other trim levels are
        // ignored here.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    // Notify Unity of the focus change.
    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override protected void onStart() {
        super.onStart();
        mUnityPlayer.start();
    }

    @Override protected void onStop() {
        super.onStop();
        mUnityPlayer.stop();
    }

    // Force injection of multiple key events into Unity.
    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only ACTION_MULTIPLE events go straight to Unity; the rest take the normal path through
        // onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
         // Every key-up is injected into Unity, and the result tells the system whether it was
         // handled.
         return mUnityPlayer.injectEvent(event);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the vivo exit dialog and the activity finishes only on confirm; returning
        // true consumes the key. Other key-downs return false and are not injected into Unity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            VivoUnionSDK.exit(this, new VivoExitCallback() {
                @Override
                public void onExitConfirm() {
                    finish();
                }
                @Override
                public void onExitCancel() {

                }
            });
            return true;
        }
        return false;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
          return mUnityPlayer.injectEvent(event);
    }
    /*API12*/
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }
}
