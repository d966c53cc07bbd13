/*
 * Single callback that ends an interstitial ad flow started by AdController.
 */
package com.ralrezo.spybk5j.adManger.toponad

/**
 * shown is true when an ad was shown and closed, false when none was ready.
 */
interface AdCallback {
    fun onAdFinished(shown: Boolean)
}
