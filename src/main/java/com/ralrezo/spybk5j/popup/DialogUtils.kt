/*
 * Shows toasts and a loading popup, keeping the popup in PopupHolder so dismissPopup can close it
 * later.
 */
package com.ralrezo.spybk5j.popup

import android.content.Context
import android.widget.Toast
import com.lxj.xpopup.XPopup

object DialogUtils {
fun showToast(context: Context, msg: String?) {
    if(msg == null) return
    Toast.makeText(context,msg, Toast.LENGTH_LONG).show()
}

fun showLoading(context: Context,msg: String){
    val loadingView = XPopup.Builder(context)
        .g(false)
        .e(false)
        .d(false)
        .asLoading(msg)
    loadingView.F()
    //保存当前弹窗，供 dismissPopup 关闭
    PopupHolder.popupView = loadingView
}

fun dismissPopup(){
    // Does nothing when no popup is stored; the reference is kept after dismissing.
    PopupHolder.popupView?.dismiss()
}
}
