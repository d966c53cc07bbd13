/*
 * Drives ad points through AdController inside a Robolectric MainActivity and checks what reaches
 * the user, the preferences and the server's upload route. Each test starts from a reset server.
 * tearDown turns the SDK's test ad back off, so a later test sees no fill unless it asks for one.
 * A point only counts as open once the switch table has loaded, and the table loads only after a
 * network callback fires, so loadSwitchTable must run before such a check.
 */
package com.ralrezo.spybk5j.ads

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.anythink.core.api.ATSDK
import com.app.tool.PrivacyHelper
import com.ralrezo.spybk5j.LockApp
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.TestSupport
import com.ralrezo.spybk5j.adManger.toponad.SplashShowActivity
import com.ralrezo.spybk5j.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** Ad points through AdController: callers go on without an ad; a given ad is shown, counted, uploaded. */
@RunWith(RobolectricTestRunner::class)
class AdControllerTest {
    private val app get() = RuntimeEnvironment.getApplication() as LockApp

    @Before
    fun setUp() = TestSupport.resetServer()

    @After
    fun tearDown() = ATSDK.setTestAdAvailable(false)

    /** The stand-in server's table opens every point. */
    private fun loadSwitchTable() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Firing onAvailable on every registered callback is what lets the app fetch its switch
        // table; waitFor then blocks until switchDates is set.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        TestSupport.waitFor { app.switchDates != null }
    }

    @Test
    fun closedAndNoFillPointsRunTheCompletionButNotOnSuccess() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var completions = 0
        // The same point is asked twice, first before the table loads and then after. completions
        // counts across both passes, so it reads 1 and then 2. tab1Inserted staying false shows
        // that no ad ran either time, since no test ad is available.
        for (open in listOf(false, true)) {
            if (open) loadSwitchTable()
            AdController.showAdWithCallback("insert_lockfrist", main) { completions++ }
            shadowOf(Looper.getMainLooper()).idle()
            main.findViewById<View>(R.id.tab_back_2).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(if (open) 2 else 1, completions)
            assertFalse(main.tab1Inserted)
        }
    }

    @Test
    fun openPointWithAnAdIsShownCountedAndUploaded() {
        ATSDK.setTestAdAvailable(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        loadSwitchTable()
        main.findViewById<View>(R.id.tab_back_2).performClick()
        TestSupport.waitFor { main.tab1Inserted }
        assertEquals(1, AdController.adCount)
        assertEquals(1, PrivacyHelper.getPreferences(app)!!.getInt("adCount", 0))
        // The upload runs in the background, so the check polls the received bodies until one
        // holds an adCount of 1.
        TestSupport.waitFor { "\"adCount\":1" in TestSupport.received("/api/app/customer/uploadData") }
    }

    @Test
    fun coldStartSplashOpensAgainInTheForegroundAndClosesWithoutAnAd() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(SplashShowActivity::class.java.name, splash.component?.className)

        // Pausing, stopping and starting again is the return to the foreground that must start the
        // splash a second time.
        main.pause().stop().start()
        assertEquals(SplashShowActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        val activity = Robolectric.buildActivity(SplashShowActivity::class.java, splash).setup().get()
        // With no test ad available the splash has nothing to show and must finish on its own.
        TestSupport.waitFor { activity.isFinishing }
    }
}
