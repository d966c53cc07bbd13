/*
 * Builds the mine tab from three parts: a native ad slot refreshed on each resume, a row that
 * opens the feedback popup and a row that starts AboutActivity.
 */
package com.ralrezo.spybk5j.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.XPopup
import com.ralrezo.spybk5j.ads.AdController
import com.ralrezo.spybk5j.base.BaseFragment
import com.ralrezo.spybk5j.databinding.FragmentMineBinding

class MineMainFragment : BaseFragment<FragmentMineBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        refreshNativeAd()
    }

    // 刷新原生广告（在 onResume 调用）
    fun refreshNativeAd() {
        // Returns early while the ad view is visible, so a new native ad is requested only when
        // the slot is not showing.
        if (binding.nativeAdView.visibility == View.VISIBLE) return
        AdController.instance.showBanner("native_mine", requireActivity(), binding.nativeAdView)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstLayout.setOnClickListener { onFeedbackClicked(it) }
        binding.secondLayout.setOnClickListener { onAboutClicked(it) }
    }

    private fun onFeedbackClicked(view: View) {
        XPopup.Builder(requireActivity()).let {
            it.e(false)
            it.d(false)
            // The popup is built with the hosting activity as its context; requireActivity throws
            // IllegalStateException if the fragment is not attached.
            val feedbackView = FeedBackFragment(requireActivity())
            it.asCustom(feedbackView)
            feedbackView.F()
        }


    }

    private fun onAboutClicked(view: View) {
        startActivity(Intent(requireActivity(), AboutActivity::class.java))
    }
}
