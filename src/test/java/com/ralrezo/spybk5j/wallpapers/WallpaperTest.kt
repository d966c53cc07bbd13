/*
 * Covers the wallpaper grid and WallpaperSetActivity: opening it from a grid cell, setting the
 * home and lock wallpaper, and saving the image to the gallery. open builds the activity straight
 * from an intent carrying a drawable id, and shown picks a popup of a given type out of those on
 * screen. Permission requests are answered by calling onRequestPermissionsResult directly, with
 * the request code and permissions taken from Robolectric's record of the last request. The
 * results are then read from Robolectric's WallpaperManager, its content resolver's inserts and
 * the latest toast.
 */
package com.ralrezo.spybk5j.wallpapers

import android.Manifest
import android.app.WallpaperManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.popup.PopupHolder
import com.ralrezo.spybk5j.ui.MainActivity
import com.ralrezo.spybk5j.ui.home.list.CamerAuthPop
import com.ralrezo.spybk5j.ui.wallpapers.WallpaperSetActivity
import com.ralrezo.spybk5j.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** Wallpapers tab: the grid, setting the wallpaper, saving to the gallery, and refused permissions. */
@RunWith(RobolectricTestRunner::class)
class WallpaperTest {
    private fun open(): WallpaperSetActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperSetActivity::class.java)
        // The extra "image" carries a drawable resource id; every test here uses dress005.
        return Robolectric.buildActivity(WallpaperSetActivity::class.java, intent.putExtra("image", R.drawable.dress005)).setup().get()
    }

    private fun <T : View> shown(activity: WallpaperSetActivity, type: Class<T>): T? {
        // Returns null when no popup of that type is showing.
        return TestSupport.popups(activity).filterIsInstance(type).firstOrNull()
    }

    /**
     * Robolectric's WallpaperManager keeps a bitmap for each flag and returns null for a flag that
     * was never set.
     */
    private fun wallpaper(which: Int) = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(which)

    @Test
    fun tappedCellOpensSetScreenWithItsDrawable() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_back_2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = main.findViewById<RecyclerView>(R.id.recyclerView)
        // The grid holds 36 cells, and the one at position 4 passes dress005 to the set screen.
        assertEquals(36, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(4)!!.itemView.performClick()

        val intent = shadowOf(main).nextStartedActivity
        val set = Robolectric.buildActivity(WallpaperSetActivity::class.java, intent).setup().get()
        assertEquals(R.drawable.dress005, set.imageResId)
    }

    @Test
    fun setsHomeAndLockWallpaper() {
        // SET_WALLPAPER is granted at install on a device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SET_WALLPAPER)
        val activity = open()
        activity.findViewById<View>(R.id.btn_set).performClick()
        // Setting the wallpaper completes later, so the test waits for any toast and then checks
        // that it is the success message.
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("壁纸设置成功!", ShadowToast.getTextOfLatestToast())
        assertNotNull(wallpaper(WallpaperManager.FLAG_SYSTEM))
        assertNotNull(wallpaper(WallpaperManager.FLAG_LOCK))
        // The loading popup is kept in PopupHolder, bound to this activity, and hidden once
        // setting succeeds.
        val loading = PopupHolder.popupView!!
        assertSame(activity, loading.activity)
        assertFalse(loading.isShow)
    }

    @Test
    fun savesToGalleryAfterStorageIsGranted() {
        val activity = open()
        activity.findViewById<View>(R.id.btn_save).performClick()
        // Tapping save shows the storage explanation popup and requests WRITE_EXTERNAL_STORAGE
        // with code 1010 in the same step.
        val tip = shown(activity, CamerAuthPop::class.java)!!
        assertEquals("存储权限使用说明", tip.findViewById<TextView>(R.id.camer_tip_title).text.toString())
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(1010, request.requestCode)
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions.single())

        // The activity's resolver answers its first insert with <uri>/1.
        val resolver = shadowOf(activity.contentResolver)
        val image = ByteArrayOutputStream()
        // Bytes the activity writes to the inserted image land in this stream, so they can be
        // checked afterwards.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/1"), image)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The grant is recorded first and then the result is delivered by hand, since the test
        // must trigger the callback itself.
        activity.onRequestPermissionsResult(1010, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        assertFalse(tip.isShow)
        // Exactly one insert must reach the resolver, on the images collection and with a JPEG
        // MIME type.
        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // A JPEG starts with FF D8.
        assertEquals(listOf(-1, -40), image.toByteArray().take(2).map { it.toInt() })
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusedPermissionsSetAndSaveNothing() {
        val activity = open()
        activity.findViewById<View>(R.id.btn_set).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val loading = PopupHolder.popupView!!
        // Without SET_WALLPAPER granted, the tap shows the loading popup and requests the
        // permission with code 103.
        assertTrue(loading.isShow)
        val wallpaperRequest = shadowOf(activity).lastRequestedPermission
        assertEquals(103, wallpaperRequest.requestCode)
        activity.onRequestPermissionsResult(103, wallpaperRequest.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // A denial hides the loading popup, shows a toast and leaves the system wallpaper unset.
        assertFalse(loading.isShow)
        assertEquals("没有设置权限", ShadowToast.getTextOfLatestToast())
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM))

        activity.findViewById<View>(R.id.btn_save).performClick()
        val tip = shown(activity, CamerAuthPop::class.java)!!
        val storageRequest = shadowOf(activity).lastRequestedPermission
        // Denying storage hides the explanation popup and inserts nothing into the resolver.
        activity.onRequestPermissionsResult(1010, storageRequest.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertFalse(tip.isShow)
        assertEquals("没有照片保存权限", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(activity.contentResolver).insertStatements.isEmpty())
    }
}
