/*
 * Shows a splash-style ad from the RewardAdManager singleton inside splashContainer, and closes
 * itself when the ad finishes. The back key is ignored, so onAdFinished is the only exit path in
 * this class. That path finishes the activity and destroys the manager.
 */
package com.ralrezo.spybk5j.adManger.toponad

import android.os.Bundle
import com.ralrezo.spybk5j.base.BaseActivity
import com.ralrezo.spybk5j.databinding.ActivityCodesplashBinding

class SplashShowActivity : BaseActivity<ActivityCodesplashBinding>() {
    // 屏蔽返回键
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is attached before showAd, so every ad event that follows goes to it.
        val mRewardAdManager = RewardAdManager.getInstance()
        mRewardAdManager.setAdListener(object : SplashAdListener {
            override fun onAdShow() {
            }

            override fun onAdFinished() {
                // finish() runs before destroy(), so the activity is already closing when the
                // manager releases its resources.
                finish()
                mRewardAdManager.destroy()
            }

            override fun onAdClick() {
            }
        })
        // binding is expected to be set by super.onCreate. If it is unset, this line throws.
        mRewardAdManager.showAd(this, binding.splashContainer)
    }

    override fun createBinding(): ActivityCodesplashBinding {
        return ActivityCodesplashBinding.inflate(layoutInflater)
    }
}
