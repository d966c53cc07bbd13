/*
 * Exercises the tools tab of MainActivity, and the activities and the service its images start, on
 * a fixed 360 by 780 dp screen. Most tests build MainActivity through mainActivity, which drains
 * the splash the cold start queues. They then tap an image inside the single LockMainFragment and
 * idle the main looper so posted work runs. Device-admin, overlay and location permissions are
 * switched through Robolectric shadows before or during a test, and each answer is fed back with
 * receiveResult or onRequestPermissionsResult. Lock state is read from the KeyguardManager through
 * locked.
 */
package com.ralrezo.spybk5j.home

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerImpl
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocationClient
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.ui.MainActivity
import com.ralrezo.spybk5j.ui.home.AdminReceiver
import com.ralrezo.spybk5j.ui.home.LockMainFragment
import com.ralrezo.spybk5j.ui.home.tool.BulletScreenActivity
import com.ralrezo.spybk5j.ui.home.tool.CompassActivity
import com.ralrezo.spybk5j.ui.home.tool.FloatingBallService
import com.ralrezo.spybk5j.ui.home.tool.LockScreenActivity
import com.ralrezo.spybk5j.ui.home.tool.TimeScreenActivity
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * The tools tab (LockMainFragment in the real MainActivity) and the tools it starts: lock now (image_one,
 * the floating ball's tap, the shortcut's LockScreenActivity), lock shortcut, floating ball, compass,
 * bullet screen, time screen, and image_seven's switch to the wallpaper tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ToolsTabTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The component every device-admin request must name; the tests compare the request's extra
     * against it.
     */
    private val admin = ComponentName(app, AdminReceiver::class.java)
    /**
     * A getter, so each read reflects whatever a lock tool did since the last check.
     */
    private val locked get() = app.getSystemService(KeyguardManager::class.java).isDeviceLocked

    private fun mainActivity(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Each read pops one queued start, so the loop empties the queue. Without it, the splash
        // would be the first intent a later nextStartedActivityForResult returns.
        while (shadowOf(activity).nextStartedActivityForResult != null) Unit // the cold-start splash
        return activity
    }

    private fun tap(activity: MainActivity, id: Int) {
        // single() fails the test if the tab fragment is missing or duplicated, instead of tapping
        // the wrong one.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<LockMainFragment>().single()
        fragment.requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The intent a tap on a tool's image starts. */
    private fun opened(id: Int): Intent {
        val activity = mainActivity()
        tap(activity, id)
        // This returns the first queued start, so it relies on mainActivity having already drained
        // the splash.
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    /**
     * Null once the explaining tip is gone, which the tests use to tell that the popup closed.
     */
    private fun tipTitle(activity: Activity) = activity.findViewById<TextView>(R.id.auth_title)?.text?.toString()

    /**
     * Makes DevicePolicyManager report the app's receiver as the active admin, which the lock
     * tools need before they can lock.
     */
    private fun grantAdmin() = shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(admin)

    @Test
    fun lockNowExplainsThenRequestsAdmin_cancelClosesAndRefusalToasts() {
        val activity = mainActivity()
        tap(activity, R.id.image_one)
        // Without admin, the first tap only explains; cancelling must close the tip and start
        // nothing.
        assertEquals("开启设备管理员", tipTitle(activity))
        activity.findViewById<View>(R.id.auth_cancel).performClick()
        assertNull(tipTitle(activity))
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        tap(activity, R.id.image_one)
        activity.findViewById<View>(R.id.auth_confirm).performClick()
        assertNull(tipTitle(activity))
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.action)
        assertEquals(admin, request.getParcelableExtra<ComponentName>(DevicePolicyManager.EXTRA_DEVICE_ADMIN))
        // A cancelled admin request must toast the refusal and leave the device unlocked.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("未授予设备管理员权限", ShadowToast.getTextOfLatestToast())
        assertFalse(locked)
    }

    @Test
    fun lockNowWithActiveAdminLocksAtOnce() {
        // Admin is granted before the activity is built, so the first tap locks at once with no
        // tip.
        grantAdmin()
        val activity = mainActivity()
        tap(activity, R.id.image_one)
        assertNull(tipTitle(activity))
        assertTrue(locked)
    }

    @Test
    fun shortcutTargetExplainsRequestsAdminAndLocksWhenGranted() {
        // Built directly with a view intent, as a shortcut launch would start it; the tip shows on
        // creation.
        val activity = Robolectric.buildActivity(LockScreenActivity::class.java, Intent(Intent.ACTION_VIEW)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("开启设备管理员", tipTitle(activity))
        activity.findViewById<View>(R.id.auth_confirm).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(admin, request.getParcelableExtra<ComponentName>(DevicePolicyManager.EXTRA_DEVICE_ADMIN))
        // The activity stays open while the admin request is out, waiting for its result.
        assertFalse(activity.isFinishing)
        // Admin is granted before the result arrives, so the check on return finds it active; the
        // activity then locks and finishes.
        grantAdmin()
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(locked)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shortcutToggleAddsThenRemovesTheLockShortcut() {
        val activity = mainActivity()
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        // One image toggles. The first tap adds a single dynamic shortcut aimed at
        // LockScreenActivity, and the second tap removes it.
        tap(activity, R.id.image_two)
        val shortcut = shortcuts.dynamicShortcuts.single()
        assertEquals("dynamic_lock_screen", shortcut.id)
        assertEquals(LockScreenActivity::class.java.name, shortcut.intent!!.component!!.className)
        assertEquals("已添加，长按应用图标显示", ShadowToast.getTextOfLatestToast())

        tap(activity, R.id.image_two)
        assertTrue(shortcuts.dynamicShortcuts.isEmpty())
        assertEquals("已删除快捷方式", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun floatingBallAsksForOverlayThenStartsOnReturnFromSettings() {
        // With overlay permission off, the tap explains and then sends the user to the overlay
        // settings screen instead of starting the service.
        ShadowSettings.setCanDrawOverlays(false)
        val activity = mainActivity()
        tap(activity, R.id.image_three)
        assertEquals("开启悬浮窗权限", tipTitle(activity))
        activity.findViewById<View>(R.id.auth_confirm).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
        assertNull(shadowOf(app).nextStartedService)

        // The permission is granted before the result comes back, but the result code is CANCELED.
        // The service start must therefore come from rechecking the permission, not from the code.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FloatingBallService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun floatingBallRunningIsStopped() {
        ShadowSettings.setCanDrawOverlays(true)
        // A RunningServiceInfo for FloatingBallService makes the activity manager report the ball
        // as running, so the tap stops the service and starts nothing.
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, FloatingBallService::class.java) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        val activity = mainActivity()
        tap(activity, R.id.image_three)
        assertEquals(FloatingBallService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun floatingBallShowsInForegroundDragsToEdgeAndItsTapLocks() {
        ShadowSettings.setCanDrawOverlays(true)
        grantAdmin()
        mainActivity()
        // The service is created directly. Creating it must put it in the foreground under
        // notification id 1003 and add an overlay window.
        val controller = Robolectric.buildService(FloatingBallService::class.java).create()
        assertEquals(1003, shadowOf(controller.get()).lastForegroundNotificationId)
        val windows = Shadow.extract<ShadowWindowManagerImpl>(controller.get().getSystemService(Context.WINDOW_SERVICE) as WindowManagerImpl)
        // Of the windows the service added, the ball is the only one of overlay type.
        val ball = windows.views.single { (it.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }
        shadowOf(Looper.getMainLooper()).idle()

        // Each event is followed by an idle, so layout updates the handlers post land before the
        // next event.
        fun touch(action: Int, x: Float, y: Float) {
            ball.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Dragging from x 600 to x 100 and releasing leaves the ball near the left edge, so it
        // snaps to x 0. A drag is not a tap, so nothing locks.
        touch(MotionEvent.ACTION_DOWN, 600f, 1000f)
        touch(MotionEvent.ACTION_MOVE, 100f, 500f)
        touch(MotionEvent.ACTION_UP, 100f, 500f)
        assertEquals(0, (ball.layoutParams as WindowManager.LayoutParams).x)
        assertFalse(locked)

        // A move of 2 px across and 1 px down between down and up still counts as a tap, and the
        // tap locks because admin is granted.
        touch(MotionEvent.ACTION_DOWN, 10f, 500f)
        touch(MotionEvent.ACTION_MOVE, 12f, 501f)
        touch(MotionEvent.ACTION_UP, 12f, 501f)
        assertTrue(locked)

        // Destroying the service must remove the ball's window from the window manager.
        controller.destroy()
        assertFalse(ball in windows.views)
    }

    @Test
    fun compassShowsHeadingPressureAndOneFix_lockFreezesTheSensors() {
        // Fine location is granted up front, so the compass reads the last known GPS fix without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        val pressure = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE)
        sensors.addSensor(orientation)
        sensors.addSensor(pressure)
        // Latitude 39.9087 prints as 39°54'31": 0.9087 × 60 = 54.522 minutes, and 0.522 × 60 =
        // 31.3 seconds, shown as 31. Longitude gives 23'51" the same way: 0.3975 × 60 = 23.85, and
        // 0.85 × 60 = 51.
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9087; longitude = 116.3975; altitude = 43.5; time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        val address = Address(Locale.CHINA).apply { setAddressLine(0, "北京市东城区东长安街") }
        // The geocoder the location client returns is shadowed to answer one address line, which
        // tvAddress must show as it is.
        shadowOf(AMapLocationClient.getGeocoder(app)).setFromLocation(listOf(address))

        val compass = Robolectric.buildActivity(CompassActivity::class.java, opened(R.id.image_four)).setup().get()
        // Idling one second lets the delayed start-up work run, including the location read and
        // the address lookup, before the fields are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val view = compass.binding
        assertEquals(listOf("39°54'31\"", "116°23'51\"", "43.5米", "北京市东城区东长安街"),
            listOf(view.tvLatitude, view.tvLongitude, view.tvAltitude, view.tvAddress).map { it.text.toString() })

        // Only the first value of each event is set; for orientation it is the heading, and for
        // pressure it is hPa.
        fun send(sensor: Sensor, value: Float) = sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(value, 0f, 0f)).build())
        send(orientation, 100f)
        send(pressure, 1013.27f)
        // A heading of 100° reads as east and turns the dial image by −100°. A pressure of 1013.27
        // hPa shows with one decimal, as 1013.3.
        assertEquals("东  100°", view.tvDirection.text.toString())
        assertEquals(-100f, view.ivCompass.rotation)
        assertEquals("1013.3hPa", view.tvPressure.text.toString())

        // Locking flips the button label and freezes the readings: the later 200° and 990 hPa
        // events leave every field at its locked value.
        view.btnLock.performClick()
        assertEquals("解锁", view.tvLock.text.toString())
        send(orientation, 200f)
        send(pressure, 990f)
        assertEquals("东  100°", view.tvDirection.text.toString())
        assertEquals(-100f, view.ivCompass.rotation)
        assertEquals("1013.3hPa", view.tvPressure.text.toString())
    }

    @Test
    fun compassPausedWithinItsFirstSecondAttachesSensorsOnlyOnResume() {
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION))
        // Paused within its first second, the activity must not attach sensors when the delayed
        // start fires; resuming attaches them.
        val controller = Robolectric.buildActivity(CompassActivity::class.java).setup().pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(sensors.hasListener(controller.get()))
        controller.resume()
        assertTrue(sensors.hasListener(controller.get()))
    }

    @Test
    fun compassWithoutLocationPermissionExplainsWhileAskingAndToastsOnDenial() {
        // Without location permission, creating the compass shows a usage explanation while the
        // system request is pending.
        val compass = Robolectric.buildActivity(CompassActivity::class.java).setup().get()
        assertEquals("定位权限使用说明", compass.findViewById<TextView>(R.id.camer_tip_title).text.toString())
        val asked = shadowOf(compass).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        // The denial is delivered by calling the deprecated callback directly. It must remove the
        // explanation and toast.
        @Suppress("DEPRECATION")
        compass.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertNull(compass.findViewById<View>(R.id.camer_tip_title))
        assertEquals("没有定位权限，请前去设置定位页面同意访问", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bulletScreenScrollsTheTypedTextInThePickedColour() {
        val bullet = Robolectric.buildActivity(BulletScreenActivity::class.java, opened(R.id.image_five)).setup().get()
        val view = bullet.binding
        // Start with an empty field only toasts a prompt.
        view.bulletStart.performClick()
        assertEquals("请输入弹幕内容", ShadowToast.getTextOfLatestToast())

        // Picking the fourth of six swatches marks only that one as selected. Its colour, #73D13D,
        // goes to both the swatch card and the scrolling text.
        view.colorList.getChildAt(3).performClick()
        // The 100 ms idle lets the list's posted refresh redraw the selection marks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val swatches = (0 until view.colorList.childCount).map { view.colorList.getChildAt(it) }
        assertEquals(6, swatches.size)
        assertEquals(listOf(3), swatches.indices.filter { swatches[it].findViewById<View>(R.id.bgimagevone).visibility == View.VISIBLE })
        val green = Color.parseColor("#73D13D")
        assertEquals(green, swatches[3].findViewById<CardView>(R.id.bgimagev).cardBackgroundColor.defaultColor)
        assertEquals(green, view.bulletText.currentTextColor)

        view.bulletEdit.setText("生日快乐")
        view.bulletStart.performClick()
        assertEquals("生日快乐", view.bulletText.text.toString())
        // The text's starting translationX is kept, so the check can show that three seconds of
        // animation move it left.
        val start = view.bulletText.translationX
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(view.bulletText.translationX < start)
    }

    @Test
    fun timeScreenTicksEverySecondOnlyWhileResumed() {
        // Between checks the clock text is cleared, so a new time can only come from a tick.
        val controller = Robolectric.buildActivity(TimeScreenActivity::class.java, opened(R.id.image_six)).setup()
        val clock = controller.get().binding.timeView
        val time = Regex("\\d\\d:\\d\\d:\\d\\d")
        assertTrue(clock.text.matches(time))
        clock.text = ""
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(clock.text.matches(time))

        controller.pause()
        clock.text = ""
        // After pause, the cleared text stays empty through two seconds, which ties ticking to the
        // resumed state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("", clock.text.toString())
        controller.get().binding.close.performClick()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun imageSevenSwitchesToTheWallpaperTab() {
        val activity = mainActivity()
        tap(activity, R.id.image_seven)
        // The main pager's index 1 is the page image_seven must switch to.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.pager).currentItem)
    }
}

