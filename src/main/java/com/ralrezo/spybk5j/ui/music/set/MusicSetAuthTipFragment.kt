/*
 * Shows a centred confirmation popup, inflated from popup_music_set_auth_layout, whose two buttons
 * each report to the MusicSetAuthListener and then close the popup. The click handlers are
 * attached in onCreate, after the base class has set up the content, and the popup scales and
 * fades in from its centre.
 */
package com.ralrezo.spybk5j.ui.music.set

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.ralrezo.spybk5j.R

class MusicSetAuthTipFragment(context: Context, val listen: MusicSetAuthListener) : CenterPopupView(context) {

    private fun onConfirmClicked(view: View){
        // The listener runs before dismiss() starts, which is the reverse of the order used by the
        // sure button in MusicSetTipFragment.
        listen.onConfirm()
        dismiss()
    }
    private fun onCancelClicked(view: View){
        listen.onCancel()
        dismiss()
    }
    override fun getMaxWidth(): Int {
        return -1
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.authTip_confirm).setOnClickListener(this::onConfirmClicked)
        findViewById<TextView>(R.id.authTip_cancel).setOnClickListener(this::onCancelClicked)
    }

    override fun getPopupAnimator(): PopupAnimator {
        return ScaleAlphaAnimator(
            getPopupContentView(),
            getAnimationDuration(),
            PopupAnimation.ScaleAlphaFromCenter
        )
    }

    override fun getPopupWidth(): Int {
        return -1
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_music_set_auth_layout
    }
}
