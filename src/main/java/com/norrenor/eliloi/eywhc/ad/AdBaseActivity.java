package com.norrenor.eliloi.eywhc.ad;

import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norrenor.eliloi.eywhc.base.BaseActivity;

import java.util.List;

/**
 * Screen with a banner. LauncherActivity resets the ad timing fields at every launch.
 */
public abstract class AdBaseActivity extends BaseActivity {
    public static int adDelayMillis;
    public static long lastAdShowTime;
    public static long lastAdCheckTime;
    public static boolean freshLaunch;

    /**
     * Asks for a banner with the banner code id and puts it into banner; nothing when ads are
     * disabled or closed, or when AdManager has the banner off for this activity.
     */
    protected void showBanner(ViewGroup banner, ViewGroup banner2) {
        if (AdConfig.adDisabled || AdConfig.adClosed || AdManager.getInstance().isBannerOff(this)) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getBannerCodeId())
                .setExpressViewAcceptedSize(AdSizeUtils.getScreenWidthDp(this), 0).build();
        TTAdManagerHolder.get().createAdNative(this).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "banner: " + code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (!ads.isEmpty()) {
                    banner.removeAllViews();
                    banner.addView(ads.get(0).getExpressAdView());
                }
            }
        });
    }
}
