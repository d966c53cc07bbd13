/*
 * Splash ad events; RewardAdManager calls only onAdFinished, for both outcomes.
 */
package com.ralrezo.spybk5j.adManger.toponad

interface SplashAdListener {
    fun onAdShow()
    fun onAdFinished()
    fun onAdClick()
}
