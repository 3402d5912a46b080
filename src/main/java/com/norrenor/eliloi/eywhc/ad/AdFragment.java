package com.norrenor.eliloi.eywhc.ad;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.norrenor.eliloi.eywhc.base.BaseFragment;

/**
 * A tap in a subclass only records its choice and calls requestLazyLoad; lazyLoad then opens the
 * screen, after an interstitial when one is due.
 */
public abstract class AdFragment extends BaseFragment {

    protected void lazyLoad() {
    }

    /**
     * With ads on and adDelayMillis passed since the last ad, lazyLoad runs once the interstitial
     * closes or fails; otherwise at once.
     */
    protected void requestLazyLoad() {
        boolean adsOn = AdConfig.adMode != 0 && !AdConfig.adDisabled && !AdConfig.adClosed;
        if (!adsOn || System.currentTimeMillis() - AdBaseActivity.lastAdShowTime < AdBaseActivity.adDelayMillis) {
            lazyLoad();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getInterstitialCodeId()).build();
        TTAdManagerHolder.get().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                lazyLoad();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AdBaseActivity.lastAdShowTime = System.currentTimeMillis();
                ad.setFullScreenVideoAdInteractionListener(() -> lazyLoad());
                ad.showFullScreenVideoAd(activity);
            }
        });
    }
}
