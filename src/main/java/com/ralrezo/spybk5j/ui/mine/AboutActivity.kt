/*
 * Shows the about screen with a back button, a title, a fixed version label and an ad requested
 * under the insert_about key. It also has two rows that open the user agreement and the privacy
 * policy in a web view.
 */
package com.ralrezo.spybk5j.ui.mine

import android.os.Bundle
import android.view.View
import com.ralrezo.spybk5j.ads.AdController
import com.ralrezo.spybk5j.base.BaseActivity
import com.ralrezo.spybk5j.databinding.ActivityAboutBinding
import com.ralrezo.spybk5j.links.ServerLinks
import com.app.tool.openWebView

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        intent.getIntExtra("selectIndex", 0)

        bindBackButton()
        setToolbarTitle("关于我们")



        binding.userAgreement.setOnClickListener { onAgreementClicked(it) }
        binding.privacyPolicy.setOnClickListener { onPrivacyClicked(it) }
        binding.versionText.text = "version 1.0.0"

        AdController.instance.showAd("insert_about", this)
    }

    private fun onAgreementClicked(view: View) {
        // Each row passes its own title and one of the two ServerLinks URLs, so swapping
        // primaryUrl and secondaryUrl swaps the pages shown.
        openWebView("用户协议", ServerLinks.primaryUrl, this)
    }

    private fun onPrivacyClicked(view: View) {
        openWebView("隐私政策", ServerLinks.secondaryUrl, this)
    }

    override fun createBinding(): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }
}
