/*
 * Top-level helpers: one opens WebViewActivity with "name" and "url" extras from an activity or
 * any other context, and the other converts dp to pixels with the system display metrics.
 */
@file:JvmName("AppUtils")

package com.app.tool

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import com.ralrezo.spybk5j.base.WebViewActivity

fun openWebView(name: String, url: String, objc: Any) {
    // Activity is tested first because an Activity is also a Context, and any other object falls
    // through both branches and starts nothing.
    when (objc) {
        is Activity -> {
            val intent = Intent(objc, WebViewActivity::class.java).apply {
                putExtra("name", name)
                putExtra("url", url)
            }
            objc.startActivity(intent)
        }
        is Context -> {
            val intent = Intent(objc, WebViewActivity::class.java).apply {
                // Started from outside an activity, so it needs a task of its own.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("name", name)
                putExtra("url", url)
            }
            objc.startActivity(intent)
        }
    }
}

/**
 * The system metrics ignore app-level overrides, and toInt truncates: 3 dp at density 1.5 gives
 * 4.5, which becomes 4 px.
 */
fun dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}
