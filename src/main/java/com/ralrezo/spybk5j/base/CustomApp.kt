/*
 * Registers an ActivityLifecycleWatcher for all activities at startup. initialized starts false
 * and is not set in this class.
 */
package com.ralrezo.spybk5j.base

import android.app.Application

open class CustomApp : Application() {

    var initialized: Boolean = false

    override fun onCreate() {
        super.onCreate()
        // 注册Activity生命周期回调
        registerActivityLifecycleCallbacks(ActivityLifecycleWatcher(this))
    }
}
