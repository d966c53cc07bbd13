/*
 * Reads the context's display metrics on each call; nothing is cached between calls.
 */
package unnamed

import android.content.Context

/**
 * Screen size in pixels, used to size the interstitial ads.
 */
object AdSizeHelper {
    fun getWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
