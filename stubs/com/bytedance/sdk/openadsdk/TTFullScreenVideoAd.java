/*
 * Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry here
 * serves; an ad service is not rebuilt.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {

    interface FullScreenVideoAdInteractionListener {
        void onAdClose();
    }

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);
}
