/*
 * Runs the home screen's tool buttons: a screen lock through device administration, a lock-screen
 * launcher shortcut, a floating-ball service, and three tool activities. Most paths that add a
 * feature show an ad first and continue only in its callback. The lock flow goes from
 * lockOrRequestAdmin to lockNow directly if admin is active; otherwise it goes through an ad, an
 * auth tip, the system admin screen and adminLauncher, which locks once the grant is confirmed.
 * Shortcut state is read from ShortcutManager on N_MR1 and later, and from the shortcut_prefs
 * preference below that. The device-policy fields are only assigned in onViewCreated, so every
 * lock path needs the view to have been created first.
 */
package com.ralrezo.spybk5j.ui.home

import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.lxj.xpopup.XPopup
import com.ralrezo.spybk5j.LockApp
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.ads.AdController
import com.ralrezo.spybk5j.base.BaseFragment
import com.ralrezo.spybk5j.databinding.FragmentWecomhomeBinding
import com.ralrezo.spybk5j.popup.DialogUtils
import com.ralrezo.spybk5j.ui.MainActivity
import com.ralrezo.spybk5j.ui.home.tip.AuthCallback
import com.ralrezo.spybk5j.ui.home.tip.AuthTipFragment
import com.ralrezo.spybk5j.ui.home.tool.BulletScreenActivity
import com.ralrezo.spybk5j.ui.home.tool.CompassActivity
import com.ralrezo.spybk5j.ui.home.tool.FloatingBallService
import com.ralrezo.spybk5j.ui.home.tool.FloatingBallViewModel
import com.ralrezo.spybk5j.ui.home.tool.LockScreenActivity
import com.ralrezo.spybk5j.ui.home.tool.TimeScreenActivity

class LockMainFragment : BaseFragment<FragmentWecomhomeBinding>() {
    /**
     * Assigned in onViewCreated together with adminComponent; any call to lockNow or
     * isDeviceAdminActive before that throws UninitializedPropertyAccessException.
     */
    private lateinit var devicePolicyManager: DevicePolicyManager
    private lateinit var adminComponent: ComponentName
    /**
     * Taken from the application object, so every screen that reads LockApp.floatingBallViewModel
     * sees the same instance; it is first resolved when onViewCreated starts observing it.
     */
    private val floatingBallViewModel: FloatingBallViewModel by lazy {
        (requireActivity().application as LockApp).floatingBallViewModel
    }


    /**
     * Registered as a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires. The callback ignores the result code and asks
     * DevicePolicyManager again, since the admin state is the actual outcome.
     */
    private val adminLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // 检查权限是否已授予
        if (isDeviceAdminActive()) {
            lockNow()// 管理员权限已开启，锁屏
        } else {
            DialogUtils.showToast(requireActivity(), "未授予设备管理员权限")
        }
    }

    // 使用设备管理器锁屏
    private fun lockNow() {
        try {
            // Throws SecurityException when this app is not an active admin, for example if the
            // grant was revoked in settings; the catch turns that into a toast instead of a crash.
            devicePolicyManager.lockNow()
        } catch (e: SecurityException) {
            DialogUtils.showToast(requireActivity(), "锁屏失败: ${e.message}")
        }
    }

    // 请求设备管理员权限
    private fun requestAdminPermission() {
        // The system admin screen shows the explanation text; its outcome returns to the
        // adminLauncher callback above.
        val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN).apply {
            putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponent)
            putExtra(
                DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                "需要设备管理员权限来实现锁屏功能"
            )
        }
        adminLauncher.launch(intent)
    }

    private fun requestOverlayPermission() {
        // Below M canDrawOverlays returns true, so openFloatingBall never calls this on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${requireActivity().packageName}")
            )
            // Request code 1001 identifies the overlay-settings request. Started from the activity:
            // a fragment's request reaches MainActivity.onActivityResult under another code.
            requireActivity().startActivityForResult(intent, 1001)
        }
    }

    private fun startFloatingService() {
        val intent = Intent(requireActivity(), FloatingBallService::class.java)
        // Used instead of startService so the start is allowed from the background rules of O and
        // later.
        ContextCompat.startForegroundService(requireActivity(), intent)
    }

    private fun openFloatingBall() {
        // 检查悬浮窗权限
        if (canDrawOverlays()) {
            startFloatingService()
        } else {
            // Passes tip type 1 for the overlay request, where lockOrRequestAdmin passes 0 for the
            // admin request; the settings screen opens only after the user confirms the tip.
            showAuthTip(1){ requestOverlayPermission()}
        }
    }


    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun addDynamicShortcut() {
        val shortcutManager = requireContext().getSystemService(ShortcutManager::class.java)
        // The id "dynamic_lock_screen" is also used by removeShortcut and isShortcutAdded, so all
        // three must change together.
        val shortcut = ShortcutInfo.Builder(requireContext(), "dynamic_lock_screen")
            .setShortLabel("一键锁屏")
            .setLongLabel("快速锁定手机屏幕")
            .setIcon(Icon.createWithResource(requireContext(), R.drawable.icon_img_yjsp))
            .setIntent(Intent(requireContext(), LockScreenActivity::class.java).apply {
                action = Intent.ACTION_VIEW
            })
            .build()

        // Assigning dynamicShortcuts replaces the app's whole dynamic shortcut list with this
        // single entry, rather than appending to it.
        shortcutManager.dynamicShortcuts = listOf(shortcut)
        DialogUtils.showToast(requireContext(), "已添加，长按应用图标显示")
    }

    private fun addLegacyShortcut() {
        val lockIntent = Intent(requireContext(), LockScreenActivity::class.java).apply {
            // sendUninstallShortcut rebuilds this same intent and name for removal, so the two
            // must be kept in step.
            action = "LOCK_SCREEN_ACTION"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        val addShortcutIntent = Intent().apply {
            action = "com.android.launcher.action.INSTALL_SHORTCUT"
            putExtra(Intent.EXTRA_SHORTCUT_INTENT, lockIntent)
            putExtra(Intent.EXTRA_SHORTCUT_NAME, "一键锁屏")
            putExtra(
                Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(requireContext(), R.drawable.icon_img_yjsp)
            )
            // Asks the launcher not to create a second copy if the shortcut already exists.
            putExtra("duplicate", false)
        }

        requireActivity().sendBroadcast(addShortcutIntent)
        // Below N_MR1 the launcher cannot be queried, so this flag is the only record that
        // isShortcutAdded reads.
        val prefs = requireContext().getSharedPreferences("shortcut_prefs", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("shortcut_added", true).apply()
        DialogUtils.showToast(requireContext(), "已添加，长按应用图标显示")

    }

    // 检查悬浮窗权限
    private fun canDrawOverlays(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(requireActivity())
        } else {
            true
        }
    }

    // 检查设备管理员权限
    private fun isDeviceAdminActive(): Boolean {
        return devicePolicyManager.isAdminActive(adminComponent)
    }

    fun toggleShortcut() {
        // Removing happens at once with no ad; adding goes through the ad callback. For example,
        // on API 30 with the shortcut present, a tap removes it, and the next tap shows the ad and
        // then calls addDynamicShortcut.
        if (isShortcutAdded(requireContext())) {
            removeShortcut(requireContext())
        } else {
            AdController.showAdWithCallback("insert_quickfrist",requireActivity()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    addDynamicShortcut()
                } else {
                    addLegacyShortcut()
                }
            }
        }
    }

    fun removeShortcut(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)
            // Pairs with the legacy branch below: on N_MR1 and later only the dynamic list
            // changes, and the preference is reset in both cases.
            shortcutManager.removeDynamicShortcuts(listOf("dynamic_lock_screen"))
        } else {
            sendUninstallShortcut(context)
        }
        // 更新 SharedPreferences
        val prefs = context.getSharedPreferences("shortcut_prefs", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("shortcut_added", false).apply()
        DialogUtils.showToast(requireContext(), "已删除快捷方式")
    }

    private fun sendUninstallShortcut(context: Context) {
        val lockIntent = Intent(context, LockScreenActivity::class.java).apply {
            action = "LOCK_SCREEN_ACTION"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        val removeShortcutIntent = Intent().apply {
            action = "com.android.launcher.action.UNINSTALL_SHORTCUT"
            putExtra(Intent.EXTRA_SHORTCUT_INTENT, lockIntent)
            putExtra(Intent.EXTRA_SHORTCUT_NAME, "一键锁屏")
        }
        context.sendBroadcast(removeShortcutIntent)
    }

    fun toggleFloatingBall() {
        // Same toggle pattern as toggleShortcut: stopping is immediate, and starting waits for the
        // ad callback.
        if (isFloatingServiceRunning(requireContext())) {
            requireActivity().stopService(Intent(context, FloatingBallService::class.java))
        } else {
            AdController.showAdWithCallback("insert_ballfrist",requireActivity()) {
                openFloatingBall()
            }
        }
    }


    /**
     * completion runs only from onConfirm, so a tip the user closes another way leaves the
     * permission unrequested.
     */
    fun showAuthTip(type: Int,completion: () -> Unit) {
        val popupView = AuthTipFragment(
            requireContext(),
            type,
            object : AuthCallback {
                override fun onConfirm() {
                    completion()
                }
            })
        XPopup.Builder(context).apply {
            e(false)
            d(false)
            asCustom(popupView)
            popupView.F()
        }

    }


    fun lockOrRequestAdmin() {
        if (isDeviceAdminActive()) {
            lockNow()
        } else {
            // A missing admin grant shows an ad and a tip before the system screen; an existing
            // grant locks immediately with no ad.
            AdController.showAdWithCallback("insert_lockfrist",requireActivity()) {
                showAuthTip(0) {
                    requestAdminPermission()
                }
            }
        }
    }

    // 在需要开启悬浮球的地方添加权限检查
    fun startFloatingBallIfPermitted() {
        if (canDrawOverlays()) {
            startFloatingService()
        } else {
            DialogUtils.showToast(requireActivity(), "需要悬浮窗权限才能使用此功能")
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWecomhomeBinding {
        return FragmentWecomhomeBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // imageOne locks, imageTwo toggles the shortcut, and imageThree toggles the floating ball.
        binding.imageTwo.setOnClickListener { toggleShortcut() }
        binding.imageOne.setOnClickListener { lockOrRequestAdmin() }
        binding.imageThree.setOnClickListener { toggleFloatingBall() }

        binding.imageFour.setOnClickListener {
            // showAd is not awaited here; the tool activity starts in the same click regardless of
            // the ad.
            AdController.showAd("insert_hometool",requireActivity())
            requireActivity().startActivity(Intent(requireActivity(), CompassActivity::class.java))
        }

        binding.imageFive.setOnClickListener {
            AdController.showAd("insert_hometool",requireActivity())
            requireActivity().startActivity(Intent(requireActivity(), BulletScreenActivity::class.java))
        }
        binding.imageSix.setOnClickListener {
            AdController.showAd("insert_hometool",requireActivity())
            requireActivity().startActivity(Intent(requireActivity(), TimeScreenActivity::class.java))
        }

        binding.imageSeven.setOnClickListener {
            // The type check guards the cast, so hosting this fragment in another activity makes
            // the button do nothing.
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).setCurrentTab(1)
            }
        }

        // 初始化设备管理器
        devicePolicyManager =
            context?.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        // Both device-policy fields are assigned here, on the main thread during onViewCreated,
        // before any click can be dispatched.
        adminComponent = ComponentName(requireActivity(), AdminReceiver::class.java)

        // 观察信号
        with(floatingBallViewModel) {
            // Observed with the activity as lifecycle owner, so the observer follows the
            // activity's lifecycle rather than the fragment view's. Each emitted signal runs the
            // full lock flow.
            signal.observe(requireActivity()) {
                lockOrRequestAdmin()
            }
        }
    }


    fun isFloatingServiceRunning(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Integer.MAX_VALUE places no cap on how many services are listed. The match is by class
        // name only.
        return manager.getRunningServices(Integer.MAX_VALUE).any {
            it.service.className == FloatingBallService::class.java.name
        }
    }

    fun isShortcutAdded(context: Context): Boolean {
        // From N_MR1 the launcher's dynamic shortcut list is the source of truth. Below that, only
        // the "shortcut_added" preference is read: addLegacyShortcut sets it, removeShortcut resets it.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)
            // Returns true only if the app's current dynamic list contains the shared id;
            // shortcuts pinned by the user are not checked.
            shortcutManager.dynamicShortcuts.any { it.id == "dynamic_lock_screen" }
        } else {
            val prefs = context.getSharedPreferences("shortcut_prefs", Context.MODE_PRIVATE)
            prefs.getBoolean("shortcut_added", false)
        }
    }


}
