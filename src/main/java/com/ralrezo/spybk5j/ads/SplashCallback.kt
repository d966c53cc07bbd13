/*
 * Implemented by RewardAdManager, which maps both outcomes to onAdFinished.
 */
package com.ralrezo.spybk5j.ads

/**
 * What SplashListener reports to SplashAdManager2's listener: the splash ad failed or timed out,
 * or it was shown and dismissed.
 */
interface SplashCallback {
    fun onAdFailed()
    fun onAdDismissed()
}
