/*
 * Centred XPopup dialog that inflates lucky_layout_rewardtip and reports the user's choice through
 * rewardTipComplete. onCreate links the close icon to the confirm path and the cancel button to
 * the cancel path. Both paths dismiss the popup first and then call the listener, which may be
 * null.
 */
package com.ralrezo.spybk5j.adManger.toponad

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.ralrezo.spybk5j.R

//奖励提醒弹窗
class RewardTipFragment
/**
 * Because the constructor is protected, only subclasses can call it.
 */
protected constructor(context: Context) : CenterPopupView(context) {
    var rewardTipComplete: RewardTipListener? = null
    var type = 0

    //实现自定义布局。默认没有
    override fun getImplLayoutId(): Int {
        return R.layout.lucky_layout_rewardtip
    }

    ///////////////////////////////      参数设置      ///////////////////////

    //最大宽度
    override fun getMaxWidth(): Int {
        return -1
    }

    //设置弹窗宽度,单位px
    override fun getPopupWidth(): Int {
        // MATCH_PARENT makes the popup span the full width of its container.
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    //设置弹窗显示和隐藏的动画，这里使用内置的ScaleAlpha动画
    override fun getPopupAnimator(): PopupAnimator {
        // Uses the popup's content view and the inherited animationDuration, so showing and hiding
        // scale and fade from the centre.
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    override fun onCreate() {
        super.onCreate()
        // The close icon goes to onConfirmClick, so closing the dialog counts as confirming.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(View.OnClickListener { v: View? ->
            onConfirmClick(v)
        })
        findViewById<Button>(R.id.btn_cancel).setOnClickListener(View.OnClickListener { v: View? ->
            onCancelClick(v)
        })
    }

    private fun onConfirmClick(v: View?) {
        // The dialog starts dismissing before the listener runs, so the listener cannot reuse this
        // visible dialog.
        dismiss()
        rewardTipComplete?.onConfirm()
    }

    private fun onCancelClick(v: View?) {
        dismiss()
        rewardTipComplete?.onCancel()
    }
}
