/*
 * Hosts a PlayFragment created with show type 1 in the R.id.fragment container and sends the
 * system back action to exitWithTransition. Leaving by back or by the fragment's close control
 * therefore plays the same play_exit animation.
 */
package com.ralrezo.spybk5j.ui.music.play

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.base.BaseActivity
import com.ralrezo.spybk5j.databinding.ActivityPlayBinding

/**
 * 播放页，承载播放详情。
 */
class PlayActivity : BaseActivity<ActivityPlayBinding>() {

    override fun createBinding(): ActivityPlayBinding =
        ActivityPlayBinding.inflate(layoutInflater)

    /**
     * 初始化页面并装载播放 Fragment。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val transaction = supportFragmentManager.beginTransaction()
        // Show type 1 makes the fragment show its cover as a close control and the playlist title,
        // take its play button from each page, and register as PlaybackManager's secondary
        // listener.
        transaction.replace(R.id.fragment, PlayFragment(1))
        transaction.commit()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitWithTransition()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onStop() {
        super.onStop()

    }

    /**
     * An entry animation of 0 means the screen underneath appears without animation while this one
     * leaves with play_exit. The override follows finish() so that it applies to the closing
     * transition.
     */
    fun exitWithTransition() {
        finish()
        overridePendingTransition(0, R.anim.play_exit)
    }
}
