/*
 * Turns splash SDK callbacks for one load-and-show request into actions on SplashAdManager2. A
 * finished load triggers the show, and an impression is passed to AdController for revenue
 * reporting. No fill, timeout or dismissal is forwarded to the manager's listener, which is then
 * cleared so it fires at most once.
 */
package com.ralrezo.spybk5j.adManger.toponad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.ralrezo.spybk5j.ads.AdController

class SplashListener(
    private val splashAdManager: SplashAdManager2,
    private val context: Context,
    private val viewGroup: ViewGroup?
) : ATSplashAdListener {
    /**
     * Shows the ad whether or not isTimeout is set. The context must be an Activity.
     */
    override fun onAdLoaded(isTimeout: Boolean) {
        //广告加载成功后立即展示
        splashAdManager.showSplashAd(context as Activity, viewGroup)
    }

    override fun onNoAdError(adError: AdError?) {
        splashAdManager.listener?.onAdFailed()
        splashAdManager.listener = null
    }

    override fun onAdShow(entity: ATAdInfo?) {
        AdController.instance.reportRevenue(context, entity)
    }

    override fun onAdClick(entity: ATAdInfo?) {
    }

    override fun onAdDismiss(entity: ATAdInfo?, extras: ATSplashAdExtraInfo?) {
        splashAdManager.listener?.onAdDismissed()
        splashAdManager.listener = null
    }

    override fun onAdLoadTimeout() {
        splashAdManager.listener?.onAdFailed()
        splashAdManager.listener = null
    }
}
