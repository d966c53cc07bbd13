/*
 * Drives the app's backend calls under Robolectric against a local test server, which TestSupport
 * resets before each test and reconfigures through POST requests to underscore routes.
 * networkAvailable fires the app's registered connectivity callback, and answered waits for the
 * response line in the HTTP log before draining the main looper so that the app has handled it.
 * Each test makes the server fail first, checks that nothing was stored, then resets the server
 * and checks that a second attempt stores the result.
 */
package com.ralrezo.spybk5j.net

import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import com.app.tool.PrivacyHelper
import com.ralrezo.spybk5j.LockApp
import com.ralrezo.spybk5j.TestSupport
import com.ralrezo.spybk5j.ads.AdController
import com.ralrezo.spybk5j.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork

/** The backend jobs against the stand-in server: switch table on network, user registration. */
@RunWith(RobolectricTestRunner::class)
class BackendJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as LockApp

    @Before
    fun setUp() = TestSupport.resetServer()

    /** The shadow only keeps the callback LockApp.listenNetwork registered; a network comes through it. */
    private fun networkAvailable() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Every registered callback gets onAvailable with a new network of id 1, which is what
        // starts the switch-table request.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
    }

    /** Waits until the app got the answer on route (logged by LoggingInterceptor), then lets it be handled. */
    private fun answered(route: String) {
        TestSupport.waitFor {
            ShadowLog.getLogsForTag("LoggingInterceptor").any { it.msg.startsWith("<--") && route in it.msg }
        }
        // The log line can appear before the response handler has posted to the main looper, so
        // the short sleep comes before idle runs whatever was posted.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun switchTableLoadsOnNetworkAndANon200AnswerLeavesItForTheRetry() {
        // The answer still carries a data list, so a null switchDates shows that the code "500"
        // alone is enough to reject it.
        TestSupport.request("POST", "/_switch", """{"code":"500","msg":"busy","data":[{"switchIden":"inserttab","showFlag":1}]}""")
        networkAvailable()
        answered("api/switch/getSwitch")
        assertNull(app.switchDates)

        TestSupport.request("POST", "/_reset", "")
        // Only a new availability event asks again; after the reset the server's default table has
        // nine entries, ending with native_mine.
        networkAvailable()
        TestSupport.waitFor { app.switchDates != null }
        assertEquals(9, app.switchDates!!.size)
        assertEquals(SwitchDateBean("native_mine", 1), app.switchDates!!.last())
    }

    @Test
    fun registersOnceAfterTheDeviceIdAndAFailureLeavesTheFlagUnset() {
        val prefs = PrivacyHelper.getPreferences(app)!!
        AdController.deviceId = null
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-7")
        // The register route is set to fail before MainActivity starts, because launching it sends
        // the registration once a device id is available.
        TestSupport.request("POST", "/_fail?path=/api/app/customer/register", "")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        answered("api/app/customer/register")
        assertEquals(0, prefs.getInt("userRegist", 0))

        TestSupport.request("POST", "/_reset", "")
        PrivacyHelper.registerUserIfNeeded(app)
        TestSupport.waitFor { prefs.getInt("userRegist", 0) == 1 }
        // userRegist is now 1, so this call must send nothing; the sleep gives any stray request
        // time to reach the server before the bodies are counted.
        PrivacyHelper.registerUserIfNeeded(app)
        Thread.sleep(500)
        val bodies = TestSupport.received("/api/app/customer/register")
        assertEquals(1, Regex("\"deviceId\"").findAll(bodies).count())
        assertTrue(bodies, "\"deviceId\":\"device-7\"" in bodies)
    }
}
