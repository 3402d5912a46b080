/*
 * Splash screen that decides whether ads run before opening MainActivity. init sends one of two
 * config requests, keyed by package name or by channel; each response writes global flags in
 * AdConfig and AdBaseActivity, and both the success path and the exhausted-retry path end in
 * proceedToNext. That waits 500 ms and calls initAdSdk, which goes straight to the main screen
 * when ads are off, or starts Umeng and the ad SDK and loads a splash ad. Every load failure,
 * render failure and ad close ends in goToMain; retryCount is shared by both request paths.
 */
package com.norrenor.eliloi.eywhc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.norrenor.eliloi.eywhc.MainActivity;
import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.ad.AdBaseActivity;
import com.norrenor.eliloi.eywhc.ad.AdConfig;
import com.norrenor.eliloi.eywhc.ad.AdSizeUtils;
import com.norrenor.eliloi.eywhc.ad.TTAdManagerHolder;
import com.norrenor.eliloi.eywhc.base.BaseActivity;
import com.norrenor.eliloi.eywhc.entity.AdConfigModel;
import com.norrenor.eliloi.eywhc.entity.ApiConfig;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import io.reactivex.rxjava3.observers.DefaultObserver;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class LauncherActivity extends BaseActivity
{
    /**
     * Shared by both fetch methods. onError retries while it is 1 or 2, so a request runs at most
     * three times: failures at counts 1 and 2 retry, and the failure at count 3 proceeds.
     */
    private int retryCount = 1;
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Opens the main screen, drops any splash view from the container, then finishes; the null
     * check covers a container that is not bound.
     */
    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        if (this.mSplashContainer != null) {
            this.mSplashContainer.removeAllViews();
        }
        finish();
    }

    private void fetchAdConfigForChannel()
    {
        RxHttpFormParam request = RxHttp.postForm(ApiConfig.queryConfigByKey);
        request.add("key", AdConfig.getConfigKey());
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DefaultObserver<AdConfigModel>()
        {
            @Override
            public void onNext(AdConfigModel adConfigModel)
            {
                // On a success code with a map, ads turn off when status is "0" and the value
                // under this build's channel key is "1.1", or when closeAd is 1. These branches
                // only ever set adClosed to true.
                if (adConfigModel.getCode() == AdConfigModel.SUCCESSCODE)
                {
                    Map<String, String> obj = adConfigModel.getObj();
                    if (obj != null)
                    {
                        String status = obj.get("status");
                        if ("0".equals(status) && "1.1".equalsIgnoreCase(obj.get(LauncherActivity.this.getString(R.string.channel))))
                        {
                            AdConfig.adClosed = true;
                        }
                        if (adConfigModel.getCloseAd() == 1)
                        {
                            AdConfig.adClosed = true;
                        }
                        // adMode starts from vacation, is forced to 0 when status is "0", and is
                        // then overridden only by an explicit "1" or "2"; any other adMode value
                        // keeps the earlier result.
                        AdConfig.adMode = adConfigModel.getVacation();
                        if ("0".equals(status))
                        {
                            AdConfig.adMode = 0;
                        }
                        String mode = obj.get("adMode");
                        if ("1".equals(mode))
                        {
                            AdConfig.adMode = 1;
                        }
                        else if ("2".equals(mode))
                        {
                            AdConfig.adMode = 2;
                        }
                        String adDelay = obj.get("adDelay");
                        if (!TextUtils.isEmpty(adDelay))
                        {
                            try
                            {
                                // Minutes to milliseconds: "5" gives 5 * 60 * 1000 = 300000. A
                                // non-numeric value is logged and the previous delay is kept.
                                AdBaseActivity.adDelayMillis = Integer.parseInt(adDelay) * 60 * 1000;
                            }
                            catch (NumberFormatException e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                    else
                    {
                        // Unlike the branches above, this assignment can also set adClosed back to
                        // false.
                        AdConfig.adClosed = adConfigModel.getCloseAd() == 1;
                    }
                }
                else
                {
                    AdConfig.adClosed = adConfigModel.getCloseAd() == 1;
                }
                // Reached on every branch, so the splash always moves on once a response arrives.
                LauncherActivity.this.proceedToNext();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                // After the third failed attempt the splash continues with whatever config is
                // already set instead of waiting.
                if (LauncherActivity.this.retryCount > 2) {
                    LauncherActivity.this.proceedToNext();
                    return;
                }
                LauncherActivity.this.retryCount++;
                LauncherActivity.this.fetchAdConfigForChannel();
            }
        });
    }

    private void initUmeng() {
        UMConfigure.init(this, AdConfig.umengKey, getString(R.string.channel), 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initAdSdk() {
        if (!AdConfig.adClosed) {
            // Analytics start only when ads are on; the closed path skips both Umeng and the ad
            // SDK.
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            // An SDK already initialised in this process loads the ad at once; otherwise init runs
            // first and loads on success.
            if (TTAdSdk.isInitSuccess())
            {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            }
            else
            {
                TTAdManagerHolder.init(new TTAdSdk.InitCallback()
                {
                    @Override
                    public void fail(int code, String message) {
                        Log.i("广告TAG", "初始化失败");
                        // A failed init turns ads off for the rest of the process, not just this
                        // splash.
                        AdConfig.adClosed = true;
                        LauncherActivity.this.goToMain();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");

                        LauncherActivity.this.loadSplashAd();
                    }
                });
            }
        }
        else {
            goToMain();
        }
    }

    private void loadSplashAd()
    {
        // The pixel sizes feed the image slot and the dp sizes feed the express view slot, both
        // from the same screen width and splash height.
        int screenWidth = AdSizeUtils.getScreenWidth(this);
        int adHeight = AdSizeUtils.getSplashHeight(this);

        float expressViewWidth = AdSizeUtils.getScreenWidthDp(this);
        float expressViewHeight = AdSizeUtils.pxToDp(this, adHeight);

        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getSplashCodeId()).setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(screenWidth, adHeight).build();
        TTAdNative createAdNative = TTAdManagerHolder.get().createAdNative(this);
        createAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener()
        {
            @Override
            public void onSplashLoadFail(CSJAdError cSJAdError) {
                LauncherActivity.this.goToMain();
            }

            // Nothing is shown on load; the ad appears only after render success.
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd cSJSplashAd, CSJAdError cSJAdError) {
                LauncherActivity.this.goToMain();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd cSJSplashAd)
            {
                // A null ad returns without navigating, so the screen stays as it is.
                if (cSJSplashAd == null) {
                    return;
                }
                // The container becomes visible only here; the listener set next routes the ad's
                // close to goToMain.
                LauncherActivity.this.mSplashContainer.setVisibility(View.VISIBLE);
                cSJSplashAd.showSplashView(LauncherActivity.this.mSplashContainer);
                cSJSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener()
                {
                    @Override
                    public void onSplashAdClick(CSJSplashAd cSJSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd cSJSplashAd, int closeType) {
                        LauncherActivity.this.goToMain();
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd cSJSplashAd)
                    {
                        Log.d("广告TAG", "onAdShow");
                    }
                });
            }

        }, 3500);
    }

    private void fetchAdConfigForPackage() {
        RxHttpFormParam request = RxHttp.postForm(ApiConfig.queryConfigByKey);
        // Uses the fixed package name as key instead of AdConfig.getConfigKey().
        request.add("key", "com.norrenor.eliloi.eywhc");
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DefaultObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel adConfigModel) {
                // Unlike the channel path, this also stores the app name and the per-store config
                // strings, and status "0" alone forces adMode to 0 without closing ads.
                if (adConfigModel.getCode() == AdConfigModel.SUCCESSCODE) {
                    Map<String, String> obj = adConfigModel.getObj();
                    if (obj != null) {
                        AdConfig.setAppName(obj.get("appName"));
                        AdConfig.setHuaweiConfig(obj.get("huawei"));
                        AdConfig.setVivoConfig(obj.get("vivo"));
                        AdConfig.setXiaomiConfig(obj.get("xiaomi"));
                        AdConfig.setOppoConfig(obj.get("oppo"));
                        AdConfig.setThreeConfig(obj.get("three"));
                        if (adConfigModel.getCloseAd() == 1) {
                            AdConfig.adClosed = true;
                        }
                        AdConfig.adMode = adConfigModel.getVacation();
                        if ("0".equals(obj.get("status"))) {
                            AdConfig.adMode = 0;
                        }
                        String mode = obj.get("adMode");
                        if ("1".equals(mode)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(mode)) {
                            AdConfig.adMode = 2;
                        }
                        String adDelay = obj.get("adDelay");
                        if (!TextUtils.isEmpty(adDelay)) {
                            try {
                                // Same conversion as the channel path, e.g. "2" becomes 120000 ms.
                                AdBaseActivity.adDelayMillis = Integer.parseInt(adDelay) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        AdConfig.adClosed = adConfigModel.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adClosed = adConfigModel.getCloseAd() == 1;
                }
                // Reached on every branch, as in the channel request.
                LauncherActivity.this.proceedToNext();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                // Same three-attempt limit, using the same counter.
                if (LauncherActivity.this.retryCount > 2) {
                    LauncherActivity.this.proceedToNext();
                    return;
                }
                LauncherActivity.this.retryCount++;
                LauncherActivity.this.fetchAdConfigForPackage();
            }
        });
    }
    /**
     * An empty splash code id, possibly left so by the config just fetched, forces ads off. new
     * Handler() binds to the calling thread's looper; callers arrive on the main thread through
     * RxLife.toMain.
     */
    private void proceedToNext() {
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adClosed = true;
        }
        new Handler().postDelayed(() -> initAdSdk(), 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void init() {
        // A launcher intent that only brings an existing task to the front finishes here instead
        // of running the splash again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets the ad timing state shared through AdBaseActivity statics on each fresh launch.
        AdBaseActivity.lastAdShowTime = 0;

        AdBaseActivity.lastAdCheckTime = 0;
        AdBaseActivity.freshLaunch = true;
        // A config key of "1" or an empty splash code id takes the package query, which can set
        // the per-store values; any other case takes the channel query.
        if ("1".equals(AdConfig.getConfigKey()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            fetchAdConfigForPackage();
        } else {
            fetchAdConfigForChannel();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the exit animation with none.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Window features must be requested before content is added, so both calls come ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
    }
}
