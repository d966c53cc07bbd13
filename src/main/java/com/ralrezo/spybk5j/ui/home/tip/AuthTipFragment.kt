/*
 * Centered popup built from fragment_settip; onCreate picks the title and body by type and wires
 * both buttons, with confirm alone reaching the callback.
 */
package com.ralrezo.spybk5j.ui.home.tip

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.ralrezo.spybk5j.R

/**
 * Explains a permission before the system asks for it: type 0 the device admin used to lock the
 * screen, type 1 the overlay the floating ball needs. Confirm tells the callback; both buttons close.
 */
class AuthTipFragment(context: Context, private val type: Int, private val callback: AuthCallback) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.fragment_settip
    }

    override fun getMaxWidth(): Int {
        return -1
    }

    override fun getPopupWidth(): Int {
        return -1
    }

    override fun onCreate() {
        super.onCreate()
        // Only 0 is tested, so any other type, not just 1, shows the overlay texts.
        if (type == 0) {
            findViewById<TextView>(R.id.auth_title).text = "开启设备管理员"
            findViewById<TextView>(R.id.auth_content).text = "一键锁屏需要激活设备管理员权限，该权限仅用于锁定屏幕"
        } else {
            findViewById<TextView>(R.id.auth_title).text = "开启悬浮窗权限"
            findViewById<TextView>(R.id.auth_content).text = "悬浮球需要显示在其他应用上层的权限，点击悬浮球即可锁屏"
        }
        findViewById<TextView>(R.id.auth_cancel).setOnClickListener { dismiss() }
        // dismiss is requested before onConfirm; cancel closes without calling back, so the
        // callback fires at most once per confirm click.
        findViewById<TextView>(R.id.auth_confirm).setOnClickListener {
            dismiss()
            callback.onConfirm()
        }
    }
}
