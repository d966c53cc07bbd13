/*
 * Shows a drawable resource picked by the "image" intent extra and lets the user either save it to
 * the photo gallery or set it as the wallpaper. Both buttons go through dispatchAction, which
 * checks the matching runtime permission. If the permission is missing, it is requested, and
 * onRequestPermissionsResult resumes the action by request code: 1010 for saving, 103 for the
 * wallpaper. Setting the wallpaper decodes the bitmap on Dispatchers.Default and reports back on
 * the main thread with a toast, dismissing the loading dialog opened beforehand.
 */
package com.ralrezo.spybk5j.ui.wallpapers

import android.Manifest
import android.app.WallpaperManager
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.lxj.xpopup.XPopup
import com.ralrezo.spybk5j.ads.AdController
import com.ralrezo.spybk5j.base.BaseActivity
import com.ralrezo.spybk5j.databinding.ActivityWallpapersetBinding
import com.ralrezo.spybk5j.popup.DialogUtils
import com.ralrezo.spybk5j.ui.home.list.CamerAuthPop

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WallpaperSetActivity : BaseActivity<ActivityWallpapersetBinding>() {
    /**
     * Set only in onCreate; the permission callback for request 103 reads it so the resumed
     * wallpaper action uses the same resource that is on screen.
     */
    var imageResId = 0
        private set
    /**
     * Created only when the storage permission has to be requested, and dismissed once result 1010
     * arrives, whether granted or denied.
     */
    private var authPopup: CamerAuthPop? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bindBackButton()
        imageResId = intent.getIntExtra("image", 0)
        binding.ivWallpaper.setImageResource(imageResId)
        binding.btnSave.setOnClickListener { view: View? -> onSaveClick(view) }
        binding.btnSet.setOnClickListener { view: View? -> onSetClick(view) }
        AdController.countAndShow("insert_wallet", this)
    }

    override fun createBinding(): ActivityWallpapersetBinding {
        return ActivityWallpapersetBinding.inflate(layoutInflater)
    }

    private fun onSaveClick(view: View?) {
        dispatchAction(4)
    }

    private fun onSetClick(view: View?) {
        dispatchAction(3)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Matches the request in checkWallpaperPermissionAndSet; on denial the loading dialog
        // shown there must be dismissed here, since setWallpaperFromResource never runs.
        if (requestCode == 103) {
            // Only the first result is checked because each request asks for a single permission.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                applyWallpaperResource(imageResId)
            } else {
                DialogUtils.dismissPopup()
                DialogUtils.showToast(this, "没有设置权限")
            }
        }
        if (requestCode == 1010) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                saveImageToGallery()
            } else {
                DialogUtils.showToast(this, "没有照片保存权限")
            }
            // Runs in both branches so the popup never outlives the permission dialog.
            if (authPopup != null) authPopup!!.dismiss()
        }
    }

    /**
     * When the permission is already granted the image is saved at once; otherwise saving resumes
     * from onRequestPermissionsResult.
     */
    fun checkStoragePermissionAndSave() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1010
            )
            authPopup = CamerAuthPop(this, 2)
            val builder = XPopup.Builder(this)
            builder.e(false)
            builder.d(false)
            builder.f(false)
            builder.i(-100)
            builder.h(false)
            builder.asCustom(authPopup)
            authPopup!!.F()
        } else {
            saveImageToGallery()
        }
    }


    //点击保存直接保存到相册
    fun saveImageToGallery() {
        // The cast requires the image view to hold a BitmapDrawable, as loaded from imageResId in
        // onCreate.
        val drawable = binding.ivWallpaper.drawable as BitmapDrawable
        val bitmap = drawable.bitmap
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "image_name")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image Description")
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (uri != null) {
            // use closes the stream after compress writes the JPEG at quality 100, the highest
            // setting.
            contentResolver.openOutputStream(uri)?.use { outputStream ->
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    outputStream
                )
            }
        }
        DialogUtils.showToast(this, "已保存到相册")
    }

    fun checkWallpaperPermissionAndSet() {
        // The loading dialog opened here stays up until setWallpaperFromResource or a denied
        // permission dismisses it.
        GlobalScope.launch(Dispatchers.Main) {
            DialogUtils.showLoading(this@WallpaperSetActivity, "设置中...")
            if (ContextCompat.checkSelfPermission(this@WallpaperSetActivity, "android.permission.SET_WALLPAPER") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this@WallpaperSetActivity,
                    arrayOf("android.permission.SET_WALLPAPER"),
                    103
                )
            } else {
                this@WallpaperSetActivity.applyWallpaperResource(this@WallpaperSetActivity.imageResId)
            }
        }
    }

    /**
     * Shared entry point for the direct path and the permission callback.
     */
    fun applyWallpaperResource(resourceId: Int) {
        this@WallpaperSetActivity.setWallpaperFromResource(resourceId)
    }

    private fun setWallpaperFromResource(resourceId: Int) {
        // Decoding and applying the wallpaper runs off the main thread; results are reported back on it
        GlobalScope.launch(Dispatchers.Default) {
            try {
                val wallpaperManager = WallpaperManager.getInstance(this@WallpaperSetActivity)
                val options = BitmapFactory.Options()
                // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, so a 1080x1920
                // image takes about 4.1 MB rather than 8.3 MB.
                options.inPreferredConfig = Bitmap.Config.RGB_565 // 使用低内存配置
                val bitmap = BitmapFactory.decodeResource(resources, resourceId, options)
                if (bitmap != null) {
                    // Sets the system wallpaper; from API 24 the next call also applies the whole
                    // image, with no crop hint, to the lock screen.
                    wallpaperManager.setBitmap(bitmap)
                    // 兼容不同版本
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                    }
                    // Dialog and toast calls must run on the main thread, hence the switch back
                    // from Dispatchers.Default.
                    GlobalScope.launch(Dispatchers.Main) {
                        DialogUtils.dismissPopup()
                        DialogUtils.showToast(this@WallpaperSetActivity, "壁纸设置成功!")
                    }


                } else {
                    // Thrown so that a failed decode reaches the same failure toast as any
                    // exception from WallpaperManager.
                    throw Exception("无法解码图片资源")
                }
            } catch (e: Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    DialogUtils.dismissPopup()
                    DialogUtils.showToast(this@WallpaperSetActivity, "设置壁纸失败: " + e.message)
                }

            }
        }
    }


    /**
     * 4 saves to the gallery and 3 sets the wallpaper; any other value does nothing.
     */
    fun dispatchAction(flag: Int) {
        if (flag == 4) {

            checkStoragePermissionAndSave()
        }
        if (flag == 3) {
            checkWallpaperPermissionAndSet()
        }
    }

}
