/*
 * A centred XPopup dialog that asks the user to confirm deleting saved ringtones. Cancel only
 * closes it. Confirm closes it and then calls sureDelete on the given listener. The type picks the
 * prompt: 0 for favourited ringtones, 1 for downloaded ones, and any other value keeps the
 * layout's own text.
 */
package com.ralrezo.spybk5j.ui.music

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.ralrezo.spybk5j.R

class MusicDeleteTipFragment(context: Context, var type: Int, var deleteComplete: MusicDeleteListener) : CenterPopupView(context)
{
    override fun getImplLayoutId(): Int
    {
        return R.layout.music_delete_tip
    }

    override fun initPopupContent()
    {
        super.initPopupContent()

        //取消
        findViewById<TextView>(R.id.musicDeleteTipCancel).setOnClickListener {
            dismiss()
        }

        //确定
        findViewById<TextView>(R.id.musicDeleteTipSure).setOnClickListener {
            // dismiss is called before sureDelete, so the popup is already closing when the
            // deletion callback runs.
            dismiss()
            deleteComplete.sureDelete()
        }

        //提示文本
        if(type == 0){
            findViewById<TextView>(R.id.musicDeleteTipText).text = "您确定要删除收藏的铃声吗？"
        }

        //提示文本
        if(type == 1){
            findViewById<TextView>(R.id.musicDeleteTipText).text = "您确定要删除下载的铃声吗？"
        }

    }

    override fun getMaxWidth(): Int
    {
        return -1
    }

    override fun getPopupWidth(): Int
    {
        return -1
    }

    override fun getPopupAnimator(): PopupAnimator
    {
        // Scales and fades the content in from the centre over the popup's configured duration.
        return ScaleAlphaAnimator(
            popupContentView,
            animationDuration,
            PopupAnimation.ScaleAlphaFromCenter
        )
    }
}
