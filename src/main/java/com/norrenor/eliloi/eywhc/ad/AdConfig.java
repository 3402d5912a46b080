package com.norrenor.eliloi.eywhc.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.norrenor.eliloi.eywhc.App;
import com.norrenor.eliloi.eywhc.R;

/**
 * Ad switches and the channel configs that LauncherActivity gets from the config server. Each
 * channel config is "configKey,splashCodeId,bannerCodeId,interstitialCodeId" and is kept in
 * SharedPreferences, so a later launch asks the server by the stored key.
 */
public class AdConfig {
    /** Umeng pre-init key. */
    public static String appKey = "eywhc-umeng-appkey";
    /** Umeng init key. */
    public static String umengKey = "eywhc-umeng-key";
    public static boolean adDisabled = false;
    public static boolean adClosed;
    public static int adType;
    public static int adMode;

    private static SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    }

    private static void put(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void setAppName(String appName) {
        put("appName", appName);
    }

    public static void setHuaweiConfig(String config) {
        put("huawei", config);
    }

    public static void setVivoConfig(String config) {
        put("vivo", config);
    }

    public static void setXiaomiConfig(String config) {
        put("xiaomi", config);
    }

    public static void setOppoConfig(String config) {
        put("oppo", config);
    }

    public static void setThreeConfig(String config) {
        put("three", config);
    }

    /** Part i of the app's own channel config, "" when it is not stored. */
    private static String channelConfig(int i) {
        String channel = App.getInstance().getString(R.string.channel);
        if (!channel.equals("huawei") && !channel.equals("vivo") && !channel.equals("xiaomi") && !channel.equals("oppo")) {
            channel = "three";
        }
        String[] parts = preferences().getString(channel, "").split(",");
        return i < parts.length ? parts[i].trim() : "";
    }

    /** "1" until a channel config is stored. */
    public static String getConfigKey() {
        String key = channelConfig(0);
        return key.isEmpty() ? "1" : key;
    }

    public static String getSplashCodeId() {
        return channelConfig(1);
    }

    public static String getBannerCodeId() {
        return channelConfig(2);
    }

    public static String getInterstitialCodeId() {
        return channelConfig(3);
    }
}
