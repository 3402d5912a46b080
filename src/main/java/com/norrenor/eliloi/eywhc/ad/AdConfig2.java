package com.norrenor.eliloi.eywhc.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.norrenor.eliloi.eywhc.App;

/**
 * The personal-recommendation choice of the setting screen, kept in SharedPreferences; on until
 * switched off.
 */
public class AdConfig2 {

    private static SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences("ad_config2", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalizedEnabled() {
        return preferences().getBoolean("personalized", true);
    }

    public static void setPersonalizedEnabled(boolean enabled) {
        preferences().edit().putBoolean("personalized", enabled).apply();
    }
}
