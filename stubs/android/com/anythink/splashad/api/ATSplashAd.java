// Stand-in for the AnyThink (TopOn) ad SDK, which is not served: a splash ad that never loads
// unless ATSDK.setTestAdAvailable(true); callbacks arrive on the main thread.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATSplashAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdListener(ATSplashAdListener listener) {
        this.listener = listener;
    }

    /** Answers the listener set at the time of the call. */
    public void loadAd() {
        ATSplashAdListener listener = this.listener;
        MAIN.post(() -> {
            if (listener == null) return;
            if (ATSDK.isTestAdAvailable()) listener.onAdLoaded(false);
            else listener.onNoAdError(AdError.noFill());
        });
    }

    public boolean isAdReady() {
        return ATSDK.isTestAdAvailable();
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ATSDK.isTestAdAvailable()) return;
        // Activity and container are unused and dismiss follows show at once; in AnyThink the ad
        // is drawn in the container and dismisses after skip or countdown.
        ATAdInfo info = new ATAdInfo(placementId);
        MAIN.post(() -> {
            if (listener != null) listener.onAdShow(info);
        });
        MAIN.post(() -> {
            if (listener != null) listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
    }
}
