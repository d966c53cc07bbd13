/*
 * Base for activities built on a ViewBinding, with helpers for status bar styling, keyboard
 * hiding, the back button and immersive mode. It also runs a ringtone-setting flow that may first
 * need the write-settings permission. requestMusicSet stores the music and position, then either
 * applies it at once or shows a tip popup that opens the system settings screen. onResume later
 * dismisses that popup and applies the pending music only if the permission is now granted.
 */
package com.ralrezo.spybk5j.base

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.XPopup
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.popup.DialogUtils
import com.ralrezo.spybk5j.sqlit.MusicDataBean
import com.ralrezo.spybk5j.sqlit.MusicTool
import com.ralrezo.spybk5j.sqlit.RingManageUtil
import com.ralrezo.spybk5j.ui.music.set.MusicSetAuthListener
import com.ralrezo.spybk5j.ui.music.set.MusicSetAuthTipFragment
import me.jessyan.autosize.internal.CustomAdapt

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity(), CustomAdapt {
    /**
     * This is non-null only while the permission tip is pending. checkWriteSettingsPermission
     * treats it as the sign that the user came back from settings.
     */
    private var authTipPopup: MusicSetAuthTipFragment? = null
    /**
     * Kept across the trip to system settings so it can be applied in onResume.
     */
    private var pendingMusic: MusicDataBean? = null
    private var pendingPosition: Int = 0
    lateinit var binding: T
    fun setToolbarTitle(title: String) {
        findViewById<TextView>(com.ralrezo.spybk5j.R.id.toolbar_title)?.text = title
    }

    fun setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.apply {
                // 清除透明状态栏标志
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // 设置状态栏颜色为白色
                statusBarColor = Color.parseColor("#FFFFFF")
                // 设置状态栏文字颜色为深色，适合白色背景
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    fun setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 设置透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = Color.parseColor("#00000000")
        }
    }

    fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocus = currentFocus
        if (currentFocus != null) {
            // 隐藏输入法
            imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            // 清除焦点
            currentFocus.clearFocus()
        }
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    /**
     * With isBaseOnWidth returning true, AutoSize scales layouts so that a 390 dp design width
     * fills the screen width.
     */
    override fun getSizeInDp(): Float {
        return 390f
    }

    protected abstract fun createBinding(): T
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be assigned before setContentView below; reading binding earlier throws.
        binding = createBinding()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Lets content draw under the status bar, which is then made transparent.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    fun bindBackButton() {
        // The layout must contain backLlayout. A missing view gives a null receiver and a
        // NullPointerException.
        findViewById<LinearLayout>(R.id.backLlayout).setOnClickListener {
            finish()
        }
    }

    open fun setImmersiveMode(immersive: Boolean) {
        // Does nothing when immersive is false. It does not restore earlier flags.
        if (immersive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView()
                .setSystemUiVisibility(
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                )
        }
    }

    fun requestMusicSet(music: MusicDataBean, position: Int) {
        pendingMusic = music
        pendingPosition = position
        // When RingManageUtil reports that the write-settings permission is still needed, the tip
        // popup is shown. Otherwise the music is applied now.
        if (RingManageUtil.isNeedRequestWriteSettings(this)) {
            authTipPopup = MusicSetAuthTipFragment(this, object : MusicSetAuthListener {
                override fun onCancel() {
                }

                override fun onConfirm() {
                    val intent =
                        Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                    intent.setData(Uri.parse("package:$packageName"))
                    // The return from settings is handled through onResume, which runs when the
                    // settings screen closes.
                    startActivityForResult(intent, 110);
                }
            })
            val builder =
                XPopup.Builder(this)
            builder.e(false)
            builder.d(false)
            builder.asCustom(authTipPopup)
            authTipPopup?.F()
        } else {
            applyPendingMusic()
        }
    }

    fun applyPendingMusic() {
        val music = pendingMusic ?: return
        MusicTool.MusicSet(this, music, pendingPosition)
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume. With no popup pending, it returns at once.
        checkWriteSettingsPermission()
    }

    fun checkWriteSettingsPermission() {
        val popup = authTipPopup ?: return
        // The popup is dismissed and cleared before the check, so a later resume neither repeats
        // the toast nor applies the music twice.
        popup.dismiss()
        authTipPopup = null
        if (RingManageUtil.isNeedRequestWriteSettings(this)) {
            // If permission is still not granted, a toast tells the user the ringtone can't be
            // set. pendingMusic is kept for a later request.
            DialogUtils.showToast(this, "未同意权限，无法设置铃声")
        } else {
            applyPendingMusic()
        }
    }

    fun showTouchFreeKeyBoardDismiss(view: View) {
        view.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 点击空白区域时隐藏键盘
                hideKeyboard()
            }
            // Returning false leaves the touch unconsumed, so the view still handles its own
            // clicks and scrolling.
            false
        })
    }
}
