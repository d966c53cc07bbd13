/*
 * Singleton for the whole process that preloads and shows TopOn auto-loading interstitials for one
 * placement. preloadAd stores size extras and starts auto-loading. showAd runs on the main thread,
 * records entry into the ad scenario, then either shows a ready ad or reports failure at once.
 * Callers set adCallback before showAd. It is called at most once per attempt, with true on close
 * or false when nothing is ready, and then cleared, so each attempt needs a new callback.
 * isAdShown is true from the ad's show event until its close event.
 */
package com.ralrezo.spybk5j.adManger.toponad

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.ralrezo.spybk5j.ads.AdController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdSizeHelper

class InterstitialAdManager {
    /**
     * The holder object is only initialised when instance is first read, and JVM class
     * initialisation makes that creation happen once.
     */
    private object SingletonHolder {
        val instance = InterstitialAdManager()
    }

    /**
     * Used and then set to null by the outcome of the next showAd.
     */
    var adCallback: AdCallback? = null

    /**
     * 广告是否显示中
     */
    var isAdShown = false

    /**
     * 预加载广告
     *
     * @param activity
     */
    fun preloadAd(activity: Activity) {
        CoroutineScope(Dispatchers.Default).launch {
            val map: MutableMap<String, Any> = HashMap()
            // Width and height are 80% of what AdSizeHelper reports, for example 1080 becomes
            // 864.0. Multiplying by 0.80 makes both values Doubles.
            map["key_width"] = AdSizeHelper.getWidth(activity) * 0.80
            map["gdtad_height"] = AdSizeHelper.getHeight(activity) * 0.80
            ATInterstitialAutoAd.setLocalExtra("YOUR_INTERSTITIAL_PLACEMENT_ID", map)
            ATInterstitialAutoAd.init(activity,
                arrayOf("YOUR_INTERSTITIAL_PLACEMENT_ID", ""),
                object : ATInterstitialAutoLoadListener {
                    override fun onInterstitialAutoLoaded(placementId: String) {}
                    override fun onInterstitialAutoLoadFail(placementId: String, adError: AdError) {
                    }
                })
        }
    }

    /**
     * 展示广告
     *
     * @param activity
     */
    fun showAd(activity: Activity) {
        // Runs on Main because showing the ad needs the UI thread and an activity.
        CoroutineScope(Dispatchers.Main).launch {
            // The scenario entry is recorded before the readiness check, so it is logged even when
            // no ad is ready.
            ATInterstitial.entryAdScenario("YOUR_INTERSTITIAL_PLACEMENT_ID", "YOUR_INTERSTITIAL_PLACEMENT_ID")
            if (ATInterstitialAutoAd.isAdReady("YOUR_INTERSTITIAL_PLACEMENT_ID")) {
                ATInterstitialAutoAd.show(activity,
                    "YOUR_INTERSTITIAL_PLACEMENT_ID",
                    "YOUR_INTERSTITIAL_PLACEMENT_ID",
                    object : ATInterstitialAutoEventListener() {
                        override fun onInterstitialAdVideoStart(aTAdInfo: ATAdInfo?) {}
                        override fun onInterstitialAdVideoEnd(aTAdInfo: ATAdInfo?) {}
                        override fun onInterstitialAdVideoError(adError: AdError?) {
                        }

                        override fun onInterstitialAdShow(aTAdInfo: ATAdInfo?) {
                            isAdShown = true
                            // Revenue is reported through AdController every time an interstitial
                            // appears, using the ad info from the SDK.
                            AdController.reportRevenue(activity, aTAdInfo)
                        }

                        override fun onInterstitialAdClose(aTAdInfo: ATAdInfo?) {
                            isAdShown = false
                            adCallback?.onAdFinished(true)
                            adCallback = null
                        }

                        override fun onInterstitialAdClicked(aTAdInfo: ATAdInfo?) {}
                    })
            } else {
                // If no ad has loaded, the caller gets false right away instead of waiting for a
                // close event.
                adCallback?.onAdFinished(false)
                adCallback = null
            }
        }
    }

    companion object {
        val instance: InterstitialAdManager
            get() = SingletonHolder.instance
    }
}
