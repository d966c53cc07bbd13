/*
 * Shows a live compass heading and air pressure from the device sensors, plus a one-shot location
 * fix as coordinates, altitude and address. Sensor events go through onSensorChanged into the
 * compass image rotation and the text views, and the location callback goes through showLocation.
 * Both ignore their input while `locked` is true, which freezes the display. `rotation` holds the
 * last rotation applied to the image so setLocked can restore it. Sensor listeners are attached by
 * a delayed job started in onCreate and removed in onPause, while the location client is created
 * in startLocation and released by stopLocation, which onDestroy also calls.
 */
package com.ralrezo.spybk5j.ui.home.tool

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.lxj.xpopup.XPopup
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.base.BaseActivity
import com.ralrezo.spybk5j.databinding.ActivityCompassBinding
import com.ralrezo.spybk5j.popup.DialogUtils
import com.ralrezo.spybk5j.ui.home.list.CamerAuthPop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

class CompassActivity : BaseActivity<ActivityCompassBinding>(), SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var orientationSensor: Sensor? = null
    private var pressureSensor: Sensor? = null
    /**
     * Negated azimuth in degrees that was last applied to ivCompass. It is updated only while
     * unlocked and is re-applied when locking.
     */
    private var rotation = 0f
    /**
     * True between onPause and the next onResume, so onResume can tell a return from the
     * background apart from the first start.
     */
    private var paused = false
    /**
     * When true, both sensor events and location results are dropped, so the screen keeps its last
     * values.
     */
    private var locked = false
    private var locationClient: AMapLocationClient? = null
    private var permissionPopup: CamerAuthPop? = null
    private var registerJob: Job? = null

    override fun createBinding() = ActivityCompassBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSensors()
        bindLockButton()
        bindBackButton()
        setToolbarTitle("指南针")
        binding.btnRelocate.setOnClickListener { retryLocation() }
        // Passing false makes the location library's privacy flags get set before any client is
        // built; retryLocation passes true and skips them.
        checkAndLocate(fromPermissionCallback = false)
    }

    private fun initSensors() {
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        orientationSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        pressureSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PRESSURE)
        // Listeners attach one second after creation, so nothing is shown before then. A pause
        // before that cancels it, and onResume re-registers only after a pause, which avoids a
        // second registration on first start.
        registerJob = CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            registerListeners()
        }
    }

    fun bindLockButton() {
        binding.btnLock.setOnClickListener {
            setLocked(!locked)
        }
    }

    fun retryLocation() {
        checkAndLocate(fromPermissionCallback = true)
    }

    /**
     * Locking puts the image back at the stored rotation and swaps the label and icon. Unlocking
     * resets the image to 0 until the next orientation event turns it again.
     */
    fun setLocked(enabled: Boolean) {
        locked = enabled
        if (locked) {
            binding.ivCompass.rotation = rotation
            binding.tvLock.setText("解锁")
            binding.ivLock.setImageResource(R.mipmap.jianjiaoliu_077)
        } else {
            binding.ivCompass.rotation = 0f
            binding.tvLock.setText("锁定")
            binding.ivLock.setImageResource(R.mipmap.jianjiaoliu_076)
        }
    }

    fun registerListeners() {
        sensorManager?.apply {
            // Orientation events come at the faster game rate, and pressure events come at the
            // normal rate.
            registerListener(this@CompassActivity, orientationSensor, SensorManager.SENSOR_DELAY_GAME)
            registerListener(this@CompassActivity, pressureSensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (locked) return
        when (event.sensor.type) {
            Sensor.TYPE_ORIENTATION -> {
                val azimuth = event.values[0]
                // The image turns opposite to the heading, so for a heading of 90 the dial is
                // rotated to -90.
                binding.ivCompass.rotation = -azimuth
                rotation = -azimuth
                // Brings the reading into the 0 to 360 range that directionOf expects, so -30
                // becomes 330.
                val degrees = if (azimuth >= 0) azimuth else azimuth + 360
                binding.tvDirection.text = "${directionOf(degrees)}  ${degrees.toInt()}°"
            }

            Sensor.TYPE_PRESSURE -> {
                val pressure = event.values[0]
                // One decimal place, so a reading of 1013.24 shows as "1013.2hPa".
                binding.tvPressure.text = "${"%.1f".format(pressure)}hPa"
            }


        }

    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onPause() {
        paused = true
        // Cancelling the pending job stops a delayed registration from attaching listeners right
        // after they were removed.
        registerJob?.cancel()
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            registerListeners()
            paused = false
        }
    }

    /**
     * Matches the heading against eight consecutive bands, 45 degrees wide after the first, so 100
     * falls in the 67.5 to 112.5 band. Any value below 0 or at 360 or above gets the fallback
     * label.
     */
    private fun directionOf(azimuth: Float): String {
        return when {
            azimuth >= 0f && azimuth < 22.5f -> "北"
            azimuth >= 22.5f && azimuth < 67.5f -> "东北"
            azimuth >= 67.5f && azimuth < 112.5f -> "东"
            azimuth >= 112.5f && azimuth < 157.5f -> "东南"
            azimuth >= 157.5f && azimuth < 202.5f -> "南"
            azimuth >= 202.5f && azimuth < 247.5f -> "西南"
            azimuth >= 247.5f && azimuth < 292.5f -> "西"
            azimuth >= 292.5f && azimuth < 360f -> "西北"
            else -> "未知"
        }
    }

    /**
     * With fine-location permission held, a fix starts at once; otherwise the popup is shown and
     * the system permission dialog is requested.
     */
    fun checkAndLocate(fromPermissionCallback: Boolean) {
        if (!fromPermissionCallback) {
            AMapLocationClient.updatePrivacyShow(this, true, true)
            AMapLocationClient.updatePrivacyAgree(this, true)
        }
        val granted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        if (granted) {
            startLocation()
        } else {
            requestLocationPermission()
        }
    }

    private fun requestLocationPermission() {
        // The popup is kept in permissionPopup so the result callback can call dismiss() on it.
        val pop = CamerAuthPop(this, 3)
        XPopup.Builder(this)
            .e(false)
            .d(false)
            .f(false)
            .i(-100)
            .h(false)
            .asCustom(pop)
            .F()
        permissionPopup = pop
        // The answer arrives in onRequestPermissionsResult, which does not look at the request
        // code.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            10010
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The popup is closed whatever the outcome. A grant starts a fix, while a denial or an
        // empty result array shows a toast.
        permissionPopup?.dismiss()
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocation()
        } else {
            DialogUtils.showToast(
                this,
                "没有定位权限，请前去设置定位页面同意访问"
            )
        }
    }

    fun startLocation() {
        // Each call builds a new client; a previous one still waiting for its fix is torn down.
        stopLocation()
        locationClient = AMapLocationClient(this)
        // Asks for a single high-accuracy fix that includes an address.
        val option = AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isOnceLocation = true
            isNeedAddress = true
            locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        }
        locationClient?.apply {
            setLocationOption(option)
            stopLocation()
            startLocation()
            // After each fix is shown, the client is destroyed. `this@CompassActivity` is needed
            // because inside apply a bare stopLocation would call the client's own method and
            // leave it alive.
            setLocationListener { location ->
                showLocation(location)
                this@CompassActivity.stopLocation()
            }
        }
    }

    fun showLocation(location: AMapLocation?) {
        if (location == null || locked) return
        binding.tvLatitude.text = formatCoordinate(location.latitude)
        binding.tvLongitude.text = formatCoordinate(location.longitude)
        // Altitude is printed as the raw double, followed by the metre label.
        binding.tvAltitude.text = "${location.altitude}米"
        val address = location.address
        // An empty address leaves the previous text in place.
        if (address.isNotEmpty()) {
            binding.tvAddress.text = address
        }
    }

    /**
     * Converts decimal degrees to D°MM'SS", e.g. 39.9087 gives 39°54'31" (143671.32 seconds
     * rounded, so 59.5 seconds carry into the minutes); south and west keep a leading minus.
     */
    fun formatCoordinate(value: Double): String {
        val totalSeconds = (abs(value) * 3600).roundToInt()
        val degrees = totalSeconds / 3600
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        return "${if (value < 0) "-" else ""}${degrees}°${minutes.toString().padStart(2, '0')}'${seconds.toString().padStart(2, '0')}\""
    }

    /**
     * With no client this only clears the field. It is called by startLocation, by the fix
     * callback and by onDestroy.
     */
    fun stopLocation() {
        locationClient?.apply {
            stopLocation()
            onDestroy()
        }
        locationClient = null
    }

    override fun onDestroy() {
        stopLocation()
        super.onDestroy()
    }

}
