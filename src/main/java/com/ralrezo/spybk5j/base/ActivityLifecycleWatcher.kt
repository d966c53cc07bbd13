/*
 * Counts started activities across the app. When the count reaches 0 without a configuration
 * change, onActivityStopped marks the app as backgrounded. The next onActivityStarted that brings
 * the count back to 1 clears that mark and opens SplashShowActivity once. Only the start and stop
 * callbacks carry state.
 */
package com.ralrezo.spybk5j.base

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.ralrezo.spybk5j.adManger.toponad.SplashShowActivity

/**
 * Counts started activities; when the app comes back to the foreground after having been in the
 * background, the splash screen opens again.
 */
class ActivityLifecycleWatcher(private val app: Application) : Application.ActivityLifecycleCallbacks {
    private var startedCount = 0
    private var inBackground = false

    override fun onActivityStarted(activity: Activity) {
        // E.g. leaving the app takes the count from 1 to 0 and sets inBackground; returning takes
        // it from 0 to 1 and opens the splash, unless the returning activity is the splash itself.
        startedCount++
        if (startedCount == 1 && inBackground) {
            inBackground = false
            if (activity !is SplashShowActivity) {
                activity.startActivity(Intent(app, SplashShowActivity::class.java))
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        // A rotation stops and recreates the activity without leaving the app.
        if (startedCount == 0 && !activity.isChangingConfigurations) inBackground = true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
