// Stand-in for the AnyThink (TopOn) ad SDK, which is not served: a native ad request that finds
// no ad unless ATSDK.setTestAdAvailable(true); callbacks arrive on the main thread.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (ATSDK.isTestAdAvailable()) listener.onNativeAdLoaded();
            else listener.onNativeAdLoadFail(AdError.noFill());
        });
    }

    /** The loaded ad, or null when there is none. */
    public NativeAd getNativeAd() {
        // A fresh NativeAd on every call while ads are on, whether or not a request loaded one;
        // AnyThink gives one only after a request loaded it.
        return ATSDK.isTestAdAvailable() ? new NativeAd() : null;
    }
}
