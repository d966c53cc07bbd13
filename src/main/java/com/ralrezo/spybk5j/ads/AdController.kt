/*
 * Checks each ad point against the switch table, then shows one of three ads. Interstitials go
 * through the shared InterstitialAdManager, banners load as native ads through ATNative, and a
 * cold start opens the splash activity. Showing with a callback installs a fresh AdCallback on the
 * shared manager, replacing the one set before. loadAdStats restores adCount from preferences;
 * reportRevenue raises it, saves it, and uploads it on an IO coroutine.
 */
package com.ralrezo.spybk5j.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativeView
import com.app.tool.PrivacyHelper
import com.ralrezo.spybk5j.LockApp
import com.ralrezo.spybk5j.adManger.toponad.AdCallback
import com.ralrezo.spybk5j.adManger.toponad.InterstitialAdManager
import com.ralrezo.spybk5j.adManger.toponad.SplashShowActivity
import com.ralrezo.spybk5j.adManger.toponad.initAdSdk
import com.ralrezo.spybk5j.net.NetworkClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every ad point of the app goes through here. A point is open only when the switch table loaded
 * by LockApp.loadSwitchInfo has its key with showFlag 1; with no table every point is closed.
 */
object AdController {
    /**
     * Returns the object itself, so Java-style callers can write AdController.instance.
     */
    val instance: AdController
        get() = this

    /**
     * The device id cached by PrivacyHelper.fetchOaid; sent as deviceId to the backend.
     */
    var deviceId: String? = null

    /**
     * Ads shown so far, kept in the "recent" preferences and uploaded after each show.
     */
    var adCount = 0
        private set

    private val callCounts = mutableMapOf<String, Int>()

    /**
     * Must run before the first reportRevenue; otherwise adCount starts at 0 and the next save
     * overwrites the stored total, e.g. a stored 7 becomes 1.
     */
    fun loadAdStats(context: Context) {
        initAdSdk(context)
        adCount = PrivacyHelper.getPreferences(context)?.getInt("adCount", 0) ?: 0
    }

    /**
     * False when the application is not a LockApp or its switchDates is null; a key listed twice
     * is open if any of its entries has showFlag 1.
     */
    fun isOpen(key: String, context: Context): Boolean {
        val switchDates = (context.applicationContext as? LockApp)?.switchDates ?: return false
        return switchDates.any { it.switchIden == key && it.showFlag == 1 }
    }

    fun showAd(key: String, activity: Activity) {
        if (isOpen(key, activity)) {
            InterstitialAdManager.instance.showAd(activity)
        }
    }

    /**
     * completion runs after the ad closes, or at once when none is shown, so the caller always
     * goes on.
     */
    fun showAdWithCallback(key: String, activity: Activity, completion: () -> Unit) {
        showInterstitial(key, activity) { completion() }
    }

    /**
     * onSuccess runs only when an ad was shown and closed.
     */
    fun showAdOnSuccess(key: String, activity: Activity, onSuccess: () -> Unit) {
        showInterstitial(key, activity) { shown -> if (shown) onSuccess() }
    }

    private fun showInterstitial(key: String, activity: Activity, finished: (Boolean) -> Unit) {
        if (!isOpen(key, activity)) {
            finished(false)
            return
        }
        val manager = InterstitialAdManager.instance
        // Replaces any callback left on the shared manager, so with two overlapping calls the
        // manager holds only the second caller's callback.
        manager.adCallback = object : AdCallback {
            override fun onAdFinished(shown: Boolean) {
                finished(shown)
            }
        }
        manager.showAd(activity)
    }

    fun countAndShow(key: String, activity: Activity) {
        // Counts the call even when the point is closed; the first call for a key stores 1.
        callCounts[key] = (callCounts[key] ?: 0) + 1
        showAd(key, activity)
    }

    fun reportRevenue(context: Context, info: ATAdInfo?) {
        adCount += 1
        PrivacyHelper.getPreferences(context)?.edit()?.putInt("adCount", adCount)?.apply()
        // Snapshot taken on this thread, so the upload sends this show's total even if another
        // show raises adCount first; e.g. 4 becomes 5 and 5 is sent.
        val count = adCount
        CoroutineScope(Dispatchers.IO).launch {
            try {
                NetworkClient.instance.uploadDataRequest(count)
            } catch (e: Exception) {
                // the count is uploaded again with the next show
            }
        }
    }

    fun showColdStartAd(activity: Activity) {
        InterstitialAdManager.instance.preloadAd(activity)
        activity.startActivity(Intent(activity, SplashShowActivity::class.java))
    }

    /**
     * The container stays hidden unless a native ad loads into it.
     */
    fun showBanner(key: String, activity: Activity, container: ATNativeView) {
        if (!isOpen(key, activity)) return
        // Declared before the constructor call so that the listener, built inside that call, can
        // read the ATNative once it reports a load.
        var atNative: ATNative? = null
        atNative = ATNative(activity, "YOUR_NATIVE_PLACEMENT_ID", object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                // If no ad is available after the load, the container keeps its current
                // visibility.
                val nativeAd = atNative?.getNativeAd() ?: return
                container.visibility = View.VISIBLE
                nativeAd.renderAdContainer(container, null)
            }

            override fun onNativeAdLoadFail(adError: AdError?) {
                container.visibility = View.GONE
            }
        })
        atNative.makeAdRequest()
    }
}
