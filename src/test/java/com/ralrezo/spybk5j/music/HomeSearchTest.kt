/*
 * Searches ringtones through HomeSearchActivity against the server's search route, where 22
 * entries match the test key and a page holds 20. The search helper types a key and fires the IME
 * search action. settle then advances the main looper until the list, the waiting popup in
 * PopupHolder or a toast reaches the expected state. pullToRefresh records the refresh layout's
 * state changes, so it can tell its own refresh from a finish still pending from an earlier
 * gesture.
 */
package com.ralrezo.spybk5j.music

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.evnelia.app.ui.music.search.HomeSearchActivity
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.TestSupport
import com.ralrezo.spybk5j.popup.PopupHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Ringtone search (issue 9) against the stand-in server's search route (22 entries match 铃声, 20 a page). */
@RunWith(RobolectricTestRunner::class)
class HomeSearchTest {
    @Before
    fun setUp() {
        TestSupport.resetServer()
        // Cleared so a test can tell that no search ever raised the waiting popup.
        PopupHolder.popupView = null
    }

    /** Types key and presses the keyboard's search action. */
    private fun search(key: String): HomeSearchActivity {
        val activity = Robolectric.buildActivity(HomeSearchActivity::class.java).setup().get()
        activity.binding.searchEdit.setText(key)
        activity.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return activity
    }

    /**
     * Pulls to refresh and waits until that refresh has ended; pulls again while the pending end of the
     * last gesture cancels the pull before it refreshes.
     */
    private fun HomeSearchActivity.pullToRefresh() {
        val layout = binding.refreshLayout
        val states = mutableListOf<RefreshState>()
        // states keeps every new state, so a refresh that started and ended between two polls is
        // still seen.
        layout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onStateChanged(layout: RefreshLayout, old: RefreshState, new: RefreshState) { states += new }
        })
        settle {
            // autoRefresh is only tried while the layout is idle and this call has not refreshed
            // yet, since a request made while busy does not refresh.
            if (layout.state == RefreshState.None && RefreshState.Refreshing !in states) layout.autoRefresh()
            // Done once a refresh has happened and the layout is back to None.
            RefreshState.Refreshing in states && layout.state == RefreshState.None
        }
    }

    @Test
    fun searchShowsResultsLoadMoreAppendsRefreshReloads() {
        val activity = search("铃声")
        assertTrue(PopupHolder.popupView!!.isShow)
        // The first page holds 20 of the 22 matches.
        settle { activity.musicList.size == 20 }
        assertFalse(PopupHolder.popupView!!.isShow)
        val page1 = activity.musicList.map { it.url }
        settle { activity.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val row = activity.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(activity.musicList[0].title, row.findViewById<TextView>(R.id.tv_name).text.toString())

        val layout = activity.binding.refreshLayout
        settle { // asked again while the first page's pending finish still holds the layout busy
            // Load more is retried only while the layout is idle and still at one page; the 2
            // remaining entries bring the list to 22.
            if (layout.state == RefreshState.None && activity.musicList.size == 20) layout.autoLoadMore()
            activity.musicList.size == 22
        }
        // Paging must append. The first 20 keep their order, and all 22 urls are distinct, so no
        // page repeats.
        assertEquals(page1, activity.musicList.take(20).map { it.url })
        assertEquals(22, activity.musicList.map { it.url }.toSet().size)

        activity.pullToRefresh()
        // Refresh reloads from page one, giving back exactly the first 20.
        assertEquals(page1, activity.musicList.map { it.url })
    }

    @Test
    fun emptyKeyAndNoMatchShowTheirToasts() {
        // An empty key only toasts; the waiting popup is never created and nothing is listed.
        val empty = search("")
        assertEquals("请输入您想要的铃声", ShadowToast.getTextOfLatestToast())
        assertNull(PopupHolder.popupView)
        assertTrue(empty.musicList.isEmpty())

        val none = search("没有这首")
        // A key with no match raises and then closes the popup, toasts, and leaves the list empty.
        settle { ShadowToast.getTextOfLatestToast() == "暂无相关铃声" }
        assertFalse(PopupHolder.popupView!!.isShow)
        assertTrue(none.musicList.isEmpty())
    }

    @Test
    fun serverFailureClosesPopupAndEndsRefresh() {
        // A failing answer throws from await() as an unreachable server does; stopping the server is not
        // sure here, since a stand-in server of another Robolectric sandbox may hold the port.
        TestSupport.request("POST", "/_fail?path=/api/music/kugou_lingsheng.php", "")
        try {
            val activity = search("铃声")
            // A failure must close the popup, and a later refresh must still end with the list
            // empty.
            settle { !PopupHolder.popupView!!.isShow }
            activity.pullToRefresh()
            assertTrue(activity.musicList.isEmpty())
        } finally {
            // Reset in finally, so the failure armed here never reaches another test.
            TestSupport.resetServer()
        }
    }
}
