/*
 * Centered popup built from pop_camertip whose title and body text are set once, in onCreate, from
 * type; both width hooks return -1.
 */
package com.ralrezo.spybk5j.ui.home.list

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.ralrezo.spybk5j.R

/**
 * Tells why a permission is asked while the system dialog is up: type 2 storage, type 3 location.
 * The caller closes it with the answer.
 */
class CamerAuthPop(context: Context, private val type: Int) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_camertip
    }

    override fun getMaxWidth(): Int {
        return -1
    }

    override fun getPopupWidth(): Int {
        return -1
    }

    /**
     * The texts are set after super.onCreate and never change while the popup is shown.
     */
    override fun onCreate() {
        super.onCreate()
        // Only 2 is tested: type 3, or any other value, gets the location texts.
        if (type == 2) {
            findViewById<TextView>(R.id.camer_tip_title).text = "存储权限使用说明"
            findViewById<TextView>(R.id.camer_tip_content).text = "用于把壁纸图片保存到相册"
        } else {
            findViewById<TextView>(R.id.camer_tip_title).text = "定位权限使用说明"
            findViewById<TextView>(R.id.camer_tip_content).text = "用于获取当前位置的经纬度、海拔和地址"
        }
    }
}
