/*
 * Shows a full-screen clock view that keeps the display on and closes from its close button.
 */
package com.ralrezo.spybk5j.ui.home.tool

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.ralrezo.spybk5j.base.BaseActivity
import com.ralrezo.spybk5j.databinding.ActivityTooltimescreenBinding

class TimeScreenActivity : BaseActivity<ActivityTooltimescreenBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.close.setOnClickListener { onCloseClicked(it) }

        // Keep screen on
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Full screen
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setImmersiveMode(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.timeView.stop()
    }

    override fun onPause() {
        super.onPause()
        binding.timeView.stop()
    }

    /**
     * timeView runs only between onResume and onPause, so it stops whenever the activity leaves
     * the foreground and restarts on return.
     */
    override fun onResume() {
        super.onResume()
        binding.timeView.start()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    override fun createBinding(): ActivityTooltimescreenBinding {
        return ActivityTooltimescreenBinding.inflate(layoutInflater)
    }
}
