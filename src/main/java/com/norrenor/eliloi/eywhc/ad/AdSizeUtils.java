package com.norrenor.eliloi.eywhc.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for ad requests, in px unless the name says dp. The splash takes the whole screen
 * height.
 */
public class AdSizeUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getSplashHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidth(context));
    }

    public static float pxToDp(Context context, int px) {
        return px / metrics(context).density;
    }
}
