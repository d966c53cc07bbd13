/*
 * Keeps one shared splash-ad holder that loads an ATSplashAd and shows it in a caller's container.
 * loadAndShowSplashAd either reuses an ad that is already loaded, attaching a fresh SplashListener
 * and showing it at once, or builds and loads a new ad whose listener shows it when loading ends.
 * showSplashAd does the on-screen part on the main thread. The ad instance and the public listener
 * are shared state, and SplashListener reports to that listener and then clears it.
 */
package com.ralrezo.spybk5j.adManger.toponad

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.anythink.splashad.api.ATSplashAd
import com.ralrezo.spybk5j.ads.SplashCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashAdManager2 {
    companion object {
        fun getInstance(): SplashAdManager2
        = SplashAdManager2.SingletonHolder.getInstance()
    }
    /**
     * The instance is built once, the first time getInstance touches this holder.
     */
    private object SingletonHolder {
        private val instance = SplashAdManager2()
        fun getInstance(): SplashAdManager2 { return instance }
    }
    private var splashAd: ATSplashAd? = null
    /**
     * Callback for the current request. SplashListener sets it to null after the first failure or
     * dismissal, so assign it before each request.
     */
    var listener: SplashCallback? = null

    /**
     * 加载开屏广告
     */
    fun loadAd(context: Context) {
        // The ad is built with no listener, so this load reports nothing. A later
        // loadAndShowSplashAd finds it ready and shows it.
        splashAd = ATSplashAd(context, "YOUR_TOPON_SPLASH_PLACEMENT_ID", null)
        splashAd?.loadAd()
    }
    /**
     * 加载并显示开屏广告
     */
    fun loadAndShowSplashAd(context: Context, viewGroup: ViewGroup?) {
        CoroutineScope(Dispatchers.Default).launch {
            val splashListener = SplashListener(this@SplashAdManager2, context, viewGroup)
            if (splashAd == null) {
                splashAd = ATSplashAd(context, "YOUR_TOPON_SPLASH_PLACEMENT_ID", splashListener)
                splashAd?.loadAd()
            } else {
                // For a ready ad, a listener bound to this context and container is swapped in and
                // the ad is shown. The context must be an Activity, or the cast throws
                // ClassCastException.
                if (splashAd?.isAdReady == true) {
                    splashAd?.setAdListener(splashListener)
                    showSplashAd(context as Activity, viewGroup)
                } else {
                    splashAd = ATSplashAd(context, "YOUR_TOPON_SPLASH_PLACEMENT_ID", splashListener)
                    splashAd?.loadAd()
                }
            }
        }
    }
    /**
     * 显示广告
     */
    fun showSplashAd(activity: Activity, viewGroup: ViewGroup?) {
        CoroutineScope(Dispatchers.Main).launch {
            splashAd?.show(activity, viewGroup)
            //将广告容器设置为显示
            viewGroup?.visibility = View.VISIBLE
        }
    }
}
