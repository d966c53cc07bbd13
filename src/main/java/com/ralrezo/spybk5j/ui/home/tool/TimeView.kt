/*
 * A runnable on the main looper sets the text to HH:mm:ss and reposts itself 1000 ms later; start
 * runs the first tick at once and stop removes the pending one.
 */
package com.ralrezo.spybk5j.ui.home.tool

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows the current time, updated every second between start() and stop().
 */
class TimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private val handler = Handler(Looper.getMainLooper())
    private val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    private val tick = object : Runnable {
        override fun run() {
            text = format.format(Date())
            handler.postDelayed(this, 1000)
        }
    }

    fun start() {
        // Clearing first means a second start restarts the one loop instead of adding another.
        handler.removeCallbacks(tick)
        tick.run()
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }
}
