/*
 * Runs a foreground service that places a draggable ball in an overlay window above other apps.
 * Tapping the ball calls fire() on the view model held by the application object. onCreate first
 * posts the ongoing notification, then inflates the ball, puts it near the bottom-right corner and
 * adds it to the window manager. The shared `params` object is what the touch listener and
 * snapToEdge change and pass back to updateViewLayout. A drag moves the ball within the screen
 * bounds, every release snaps it to the nearer side edge, and onDestroy removes the view from the
 * window.
 */
package com.ralrezo.spybk5j.ui.home.tool

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import com.ralrezo.spybk5j.LockApp
import com.ralrezo.spybk5j.R
import kotlin.math.abs

class FloatingBallService : Service() {
    private lateinit var windowManager: WindowManager
    private lateinit var floatingBallView: View
    private lateinit var params: WindowManager.LayoutParams
    /**
     * Pixel height looked up by resource name. It stays 0 when the platform has no such dimension.
     */
    private var statusBarHeight = 0
    /**
     * Resolved on the first tap. The cast throws if the application is not a LockApp.
     */
    private val viewModel: FloatingBallViewModel by lazy {
        (application as LockApp).floatingBallViewModel
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resId)
        }
        startForegroundNotification()
        createFloatingBall()  // 调用位置：onCreate() → createFloatingBall()
    }

    private fun startForegroundNotification() {
        createNotificationChannel()
        // The channel id must match the one created in createNotificationChannel, or the
        // notification has no channel from Android 8.0 on.
        val notification = NotificationCompat.Builder(this, "floating_ball_service")
            .setContentTitle("悬浮球服务")
            .setContentText("正在运行中")
            .setSmallIcon(R.mipmap.diandonggantan_060)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setCategory("service")
            .setOngoing(true)
            .build()

        // Runs before createFloatingBall, so the service is in the foreground before the overlay
        // window is added.
        startForeground(1003, notification)
    }

    /**
     * 创建通知渠道（Android 8.0+）
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannelId = "floating_ball_service"
            val serviceChannel = NotificationChannel(
                serviceChannelId,
                "悬浮球服务通道",
                NotificationManager.IMPORTANCE_MIN
            ).apply {
                description = "显示悬浮球服务的通知通道"
                setShowBadge(false)
            }

            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(serviceChannel)
        }
    }


    private fun createFloatingBall() {
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val inflater = LayoutInflater.from(this)
        // Inflated without a parent because it becomes the root of its own window.
        floatingBallView = inflater.inflate(R.layout.floating_ball, null)


        params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            },
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.START or Gravity.TOP
        // The window gravity is START|TOP, so the position counts from the top-left corner. On a
        // 1080x2340 screen at density 3, the ball starts at x=930, y=1740.
        params.x = windowManager.defaultDisplay.width - dpToPx(50)
        params.y = windowManager.defaultDisplay.height - dpToPx(200)
        setDragListener()
        windowManager.addView(floatingBallView, params)
        // onTouch consumes DOWN, MOVE and UP, so this runs only through the performClick call on
        // ACTION_UP.
        floatingBallView.setOnClickListener {
            viewModel.fire()
        }
    }

    private fun setDragListener() {
        floatingBallView.setOnTouchListener(object : View.OnTouchListener {
            private var startParamX = 0
            private var startParamY = 0
            private var startRawX = 0f
            private var startRawY = 0f
            private var isClick = false
            private val touchSlop = ViewConfiguration.get(this@FloatingBallService).scaledTouchSlop

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Any other action, such as a cancel, returns false without snapping or clicking.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The window position and the finger position at touch-down are the
                        // baseline for every later move in the gesture.
                        startParamX = params.x
                        startParamY = params.y

                        startRawX = event.rawX
                        startRawY = event.rawY - statusBarHeight
                        isClick = true
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // New position is the start position plus how far the finger has moved, so
                        // the ball keeps the same offset under the finger.
                        params.x = startParamX + (event.rawX - startRawX).toInt()

                        val rawY = event.rawY - statusBarHeight
                        params.y = startParamY + (rawY - startRawY).toInt()

                        // Clamped so the whole ball stays on screen, with x running from 0 to the
                        // screen width minus the ball width.
                        params.x = params.x.coerceIn(
                            0,
                            windowManager.defaultDisplay.width - v.width
                        )
                        params.y = params.y.coerceIn(
                            0,
                            windowManager.defaultDisplay.height - v.height
                        )
                        // A move beyond the touch slop turns the gesture into a drag and
                        // suppresses the click; finger jitter within it still counts as a tap.
                        if (abs(event.rawX - startRawX) > touchSlop || abs(rawY - startRawY) > touchSlop) isClick = false
                        windowManager.updateViewLayout(floatingBallView, params)
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        // Snapping happens on every release, so a plain tap also pulls the ball to
                        // an edge.
                        snapToEdge(v.width)
                        if (isClick) v.performClick()
                        return true
                    }

                    else -> return false
                }
            }
        })
    }

    /**
     * Truncates toward zero, so 50dp at density 2.75 gives 137.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is removed only if it was inflated, since a lateinit read before assignment
        // would throw.
        if (this::floatingBallView.isInitialized) {
            windowManager.removeView(floatingBallView)
        }
    }

    /**
     * Compares the ball's centre with the middle of the screen and changes only x. With a 1080
     * screen and a 150-wide ball at x=500, the centre is at 575, which is past 540, so the ball
     * moves to 930.
     */
    private fun snapToEdge(viewWidth: Int) {
        val screenWidth = windowManager.defaultDisplay.width
        val edge = if (params.x + viewWidth / 2 > screenWidth / 2) {
            screenWidth - viewWidth // 右侧
        } else {
            0 // 左侧
        }
        params.x = edge

        windowManager.updateViewLayout(floatingBallView, params)
    }
}
