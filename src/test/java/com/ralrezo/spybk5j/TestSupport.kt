/*
 * Tests talk to the local test server over plain HttpURLConnection, using underscore paths to
 * control it, and wait on background work by draining the main looper in a loop. The other helpers
 * line up Robolectric's storage folders with FileProvider and read the views stacked over an
 * activity's content.
 */
package com.ralrezo.spybk5j

import android.os.Environment
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Shared by the tests: the stand-in server's test controls, and waiting for work that finishes on
 * other threads and then posts back to the main looper (Retrofit callbacks, coroutines, ad stand-in).
 */
object TestSupport {
    private const val SERVER = "http://127.0.0.1:8888"

    /** Starts the stand-in server if needed and resets its switch table, failures and received bodies. */
    fun resetServer() {
        StubServer.ensureStarted()
        request("POST", "/_reset", "")
    }

    /**
     * Writes body only when it is non-null, encoded by toByteArray as UTF-8; reading inputStream
     * completes the call and throws IOException for a status of 400 or more.
     */
    fun request(method: String, path: String, body: String?): String {
        val connection = URL(SERVER + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /** The JSON bodies the server received on path, as a JSON array. */
    fun received(path: String): String = request("GET", "/_received?path=" + URLEncoder.encode(path, "UTF-8"), null)

    /** Runs the main looper until condition holds, failing after timeoutMs. */
    fun waitFor(timeoutMs: Long = 10000, condition: () -> Boolean) {
        // The condition is tested after each idle and before the deadline check, so a condition
        // met on the last pass still counts; the 20 ms sleep lets other threads post. With the
        // default 10000 ms that is at most about 500 passes.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("condition not reached in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /**
     * On a device the public Music folder lies in the storage root, which the FileProvider's
     * external-path shares; Robolectric gives them separate folders, new for each test, while
     * FileProvider keeps the roots it read in a static cache.
     */
    fun musicUnderStorageRoot() {
        // Moves the public folders under the storage root, then clears FileProvider's static root
        // cache by reflection so the next lookup rereads roots from this test's folders.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** The popups (and other views) laid over the activity's content. */
    fun popups(activity: Activity): List<View> {
        // Listed in child order; without elevation differences the last one draws on top.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        return (0 until content.childCount).map { content.getChildAt(it) }
    }
}
