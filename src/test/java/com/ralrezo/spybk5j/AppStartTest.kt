/*
 * Resets the local test server, builds MainActivity through setup, drains the main looper, reads
 * the four tab labels and compares them in order, then draws the decor view into a PNG under
 * target/screenshots.
 */
package com.ralrezo.spybk5j

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import com.ralrezo.spybk5j.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start: LockApp, then MainActivity with its four tabs. Also the README's start command,
 * which prints the tab labels and saves a screenshot of the first screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AppStartTest {
    @Test
    fun startsToFourTabs() {
        TestSupport.resetServer()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs work posted during setup, so the labels are read after it.
        shadowOf(Looper.getMainLooper()).idle()
        val labels = listOf(R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4)
            .map { activity.findViewById<TextView>(it).text.toString() }
        println("Tabs: " + labels.joinToString(" | "))
        assertEquals(listOf("工具", "壁纸", "铃声", "我的"), labels)

        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size: 360 dp at xhdpi's 2x density gives 720
        // px across.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/main.png")
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality value 100 is ignored; use closes the stream even if
        // compress fails.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }
}
