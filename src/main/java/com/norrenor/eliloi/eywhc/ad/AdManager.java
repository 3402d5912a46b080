/*
 * Keeps one process-wide banner switch tied to the activity bound last, held through a weak
 * reference so the switch does not keep that activity alive.
 */
package com.norrenor.eliloi.eywhc.ad;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Shared switch of the banner for the activity bound last; AdBaseActivity.showBanner reads it.
 */
public class AdManager {
    private static final AdManager instance = new AdManager();
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private boolean bannerEnabled = true;

    public static AdManager getInstance() {
        return instance;
    }

    public void bindActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void setBannerEnabled(boolean bannerEnabled) {
        this.bannerEnabled = bannerEnabled;
    }

    boolean isBannerOff(Activity activity) {
        // Only the bound activity is affected: any other activity, and every activity once the
        // bound one has been collected, still gets its banner with the switch off.
        return this.activity.get() == activity && !bannerEnabled;
    }
}
