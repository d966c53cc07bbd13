/*
 * Opens MainActivity on the mine tab before each test, after a server reset, and drives the
 * feedback popup, its post and the about screen's agreement pages. Feedback goes out through the
 * server's feedback route, and the tests read back the bodies it received. PopupHolder.popupView
 * is the shared popup shown while a request runs. The tests check that it is raised only when a
 * post actually goes out, and that it is closed again afterwards.
 */
package com.ralrezo.spybk5j.mine

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.app.tool.openWebView
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.TestSupport
import com.ralrezo.spybk5j.base.WebViewActivity
import com.ralrezo.spybk5j.links.ServerLinks
import com.ralrezo.spybk5j.popup.PopupHolder
import com.ralrezo.spybk5j.ui.MainActivity
import com.ralrezo.spybk5j.ui.mine.AboutActivity
import com.ralrezo.spybk5j.ui.mine.FeedBackFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Mine tab: the feedback popup and its post, the about page and its two agreement pages. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    private lateinit var main: MainActivity

    @Before
    fun openMineTab() {
        TestSupport.resetServer()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_back_4).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openFeedback(): FeedBackFragment {
        // firstLayout opens the feedback popup; single() fails if it opened twice or not at all.
        main.findViewById<View>(R.id.firstLayout).performClick()
        return TestSupport.popups(main).filterIsInstance<FeedBackFragment>().single()
    }

    private fun submit(popup: FeedBackFragment, text: String) {
        popup.findViewById<EditText>(R.id.feedbackField).setText(text)
        popup.findViewById<View>(R.id.saveBtn).performClick()
    }

    @Test
    fun feedbackIsPostedThenPopupCloses() {
        val popup = openFeedback()
        submit(popup, "锁屏很好用")
        // The post runs in the background, so the test waits for any toast before checking its
        // text.
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("已提交", ShadowToast.getTextOfLatestToast())
        assertTrue(TestSupport.received("/api/feedback/add").contains("\"remark\":\"锁屏很好用\""))
        // Success closes both the feedback popup and the shared waiting popup.
        assertFalse(popup.isShow)
        assertFalse(PopupHolder.popupView!!.isShow)
    }

    @Test
    fun emptyFeedbackSendsNothingAndFailedPostShowsItsError() {
        val popup = openFeedback()
        // Empty text must not raise the waiting popup, toast or post anything, so the server's
        // received list stays an empty JSON array.
        submit(popup, "")
        assertFalse(PopupHolder.popupView?.isShow == true)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals("[]", TestSupport.received("/api/feedback/add"))

        // Arms the server to fail the next feedback post. The second submit then takes the error
        // path: the error message is toasted, the feedback popup stays open and the waiting popup
        // closes.
        TestSupport.request("POST", "/_fail?path=/api/feedback/add", "")
        submit(popup, "闹钟铃声太少")
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("response body is null", ShadowToast.getTextOfLatestToast())
        assertTrue(popup.isShow)
        assertFalse(PopupHolder.popupView!!.isShow)
    }

    @Test
    fun aboutOpensAgreementAndPrivacyPages() {
        main.findViewById<View>(R.id.secondLayout).performClick()
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("version 1.0.0", about.findViewById<TextView>(R.id.version_text).text.toString())

        // Each link maps to the toolbar title and the URL that its WebViewActivity must show and
        // load.
        val links = mapOf(R.id.user_agreement to ("用户协议" to ServerLinks.primaryUrl),
            R.id.privacy_policy to ("隐私政策" to ServerLinks.secondaryUrl))
        for ((link, page) in links) {
            about.findViewById<View>(link).performClick()
            val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
            assertEquals(page.first, web.findViewById<TextView>(R.id.toolbar_title).text.toString())
            assertEquals(page.second, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        }
        // Called with the application instead of an activity, openWebView still has to start
        // WebViewActivity.
        openWebView("用户协议", ServerLinks.primaryUrl, about.application)
        assertEquals(WebViewActivity::class.java.name, shadowOf(about.application).nextStartedActivity.component!!.className)
    }
}
