// Stand-in for the AnyThink (TopOn) ad SDK, which is not served: no interstitial is ever loaded
// unless ATSDK.setTestAdAvailable(true); callbacks arrive on the main thread.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public class ATInterstitialAutoAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, Map<String, Object>> LOCAL_EXTRAS = new HashMap<>();

    public static void setLocalExtra(String placementId, Map<String, Object> extra) {
        LOCAL_EXTRAS.put(placementId, extra);
    }

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        if (listener == null) return;
        for (String id : placementIds) {
            MAIN.post(() -> {
                if (ATSDK.isTestAdAvailable()) listener.onInterstitialAutoLoaded(id);
                else listener.onInterstitialAutoLoadFail(id, AdError.noFill());
            });
        }
    }

    public static boolean isAdReady(String placementId) {
        return ATSDK.isTestAdAvailable();
    }

    public static void show(Activity activity, String placementId, String scenario, ATInterstitialAutoEventListener listener) {
        if (!ATSDK.isTestAdAvailable() || listener == null) return;
        ATAdInfo info = new ATAdInfo(placementId);
        // Show and close are queued back to back and the activity is unused, so nothing appears;
        // in AnyThink close comes only when the user dismisses the ad.
        MAIN.post(() -> listener.onInterstitialAdShow(info));
        MAIN.post(() -> listener.onInterstitialAdClose(info));
    }
}
