/*
 * Wraps SplashAdManager2 behind one app-wide instance. showAd installs a SplashCallback on that
 * manager and then starts the load. The callback forwards both failure and dismissal to the
 * current SplashAdListener as onAdFinished. destroy detaches both listeners.
 */
package com.ralrezo.spybk5j.adManger.toponad

import android.app.Activity
import android.view.ViewGroup
import com.ralrezo.spybk5j.ads.SplashCallback

/**
 * Shows the splash ad through SplashAdManager2 and reports onAdFinished once the ad is dismissed
 * or fails to load.
 */
class RewardAdManager private constructor() {
    /**
     * Read when the splash callback fires, not when showAd runs, so a listener set after showAd
     * still gets onAdFinished.
     */
    private var adListener: SplashAdListener? = null

    fun setAdListener(listener: SplashAdListener?) {
        adListener = listener
    }

    fun showAd(activity: Activity, container: ViewGroup?) {
        val splashManager = SplashAdManager2.getInstance()
        splashManager.listener = object : SplashCallback {
            override fun onAdFailed() {
                adListener?.onAdFinished()
            }

            override fun onAdDismissed() {
                adListener?.onAdFinished()
            }
        }
        splashManager.loadAndShowSplashAd(activity, container)
    }

    fun destroy() {
        adListener = null
        SplashAdManager2.getInstance().listener = null
    }

    companion object {
        private val instance = RewardAdManager()

        fun getInstance(): RewardAdManager = instance
    }
}
