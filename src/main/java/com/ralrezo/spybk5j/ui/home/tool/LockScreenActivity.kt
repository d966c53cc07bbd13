/*
 * Locks the device screen through the device policy service, after an ad and a confirmation popup.
 * onCreate sets up the policy manager and admin component and shows an ad. When the ad completes,
 * the auth tip is shown, and confirming it runs lockOrRequest. If admin rights are active the
 * screen locks at once; otherwise the system admin-activation screen opens and its result returns
 * to onAdminResult. Both lockScreen and a refused grant end by finishing the activity.
 */
package com.ralrezo.spybk5j.ui.home.tool

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lxj.xpopup.XPopup
import com.ralrezo.spybk5j.ads.AdController
import com.ralrezo.spybk5j.base.BaseActivity
import com.ralrezo.spybk5j.databinding.ActivityLockBinding
import com.ralrezo.spybk5j.popup.DialogUtils
import com.ralrezo.spybk5j.ui.home.AdminReceiver
import com.ralrezo.spybk5j.ui.home.tip.AuthCallback
import com.ralrezo.spybk5j.ui.home.tip.AuthTipFragment

class LockScreenActivity : BaseActivity<ActivityLockBinding>() {
    private lateinit var devicePolicyManager: DevicePolicyManager
    private lateinit var adminComponent: ComponentName
    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * which the Activity Result API requires.
     */
    private val adminLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAdminResult(result)
        }

    private fun onAdminResult(result: ActivityResult) {
        // Admin status is checked again directly rather than from the result code, so the outcome
        // depends only on whether the component is now active.
        if (isAdminActive()) {
            lockScreen()
        } else {
            DialogUtils.showToast(this, "未授予设备管理员权限")
            finish()
        }
    }

    private fun requestAdminPermission() {
        // 请求激活设备管理员
        val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
        // 设置需要激活的管理员组件
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponent)
        // 授权页面上显示的说明
        intent.putExtra(
            DevicePolicyManager.EXTRA_ADD_EXPLANATION,
            "需要设备管理员权限来实现锁屏功能"
        )
        adminLauncher.launch(intent)
    }

    private fun isAdminActive(): Boolean {
        return devicePolicyManager.isAdminActive(adminComponent)
    }

    private fun lockScreen() {
        try {
            devicePolicyManager.lockNow() // 强制锁屏 触发系统锁屏
        } catch (e: SecurityException) {
            DialogUtils.showToast(this, "锁屏失败: ${e.message}")
        }
        // finish runs after both a successful lock and a caught SecurityException, so the activity
        // does not stay open after a lock attempt.
        finish()
    }


    fun showAuthTip(type: Int, completion: () -> Unit) {
        val authView = AuthTipFragment(this, type, object : AuthCallback {
            override fun onConfirm() {
                completion.invoke()
            }
        })
        val builder = XPopup.Builder(this)
        builder.e(false)
        builder.d(false)
        builder.asCustom(authView)
        authView.F()
    }


    fun lockOrRequest() {
        if (isAdminActive()) {
            lockScreen()
        } else {
            requestAdminPermission()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        devicePolicyManager = getSystemService(DEVICE_POLICY_SERVICE) as DevicePolicyManager
        // Both lateinit fields are set here, before the ad callback or the launcher result can
        // reach isAdminActive.
        adminComponent = ComponentName(this, AdminReceiver::class.java)
        try {
            AdController.instance.showAdWithCallback("insert_lockfrist", this, completion = {
                showAuthTip(0) {
                    lockOrRequest()
                }
            })
        }catch (e:SecurityException){
            finish()
        }
    }

    override fun createBinding(): ActivityLockBinding {
        return ActivityLockBinding.inflate(layoutInflater)
    }
}
