/*
 * Covers the ringtone tab and the rank lists under Robolectric: category tabs, the rows' duration
 * and hot marks, and each row option. Those options set a ringtone, download, share or favourite
 * the first row. Expected lists are read from the app's assets, and the in-memory
 * MusicTool.MusicList is cleared in setUp together with the server. Setting a ringtone goes
 * through FakeMediaStore, registered as the media provider, and through the write-settings app op
 * that writeSettings toggles. Downloads land in a music folder under the public music directory.
 */
package com.ralrezo.spybk5j.music

import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Typeface
import android.media.RingtoneManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.TestSupport
import com.ralrezo.spybk5j.sqlit.MusicTool
import com.ralrezo.spybk5j.sqlit.SaveDataBean
import com.ralrezo.spybk5j.ui.MainActivity
import com.ralrezo.spybk5j.ui.music.HomeListFragment
import com.ralrezo.spybk5j.ui.music.MusicFragment
import com.ralrezo.spybk5j.ui.music.rank.HomeRankActivity
import com.ralrezo.spybk5j.ui.music.set.MusicSetAuthTipFragment
import com.evnelia.app.ui.music.search.HomeSearchActivity
import org.json.JSONArray
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import okhttp3.ResponseBody
import okio.Okio
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.time.Duration
import java.util.Collections

/** Idles the main looper with its clock moving (layout, animations, delayed posts) until condition holds. */
internal fun settle(condition: () -> Boolean) = TestSupport.waitFor {
    // Each poll moves the clock 50 ms, so delayed posts and animations run between checks;
    // TestSupport.waitFor repeats it until the condition is true.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    condition()
}

/** Ringtone tab (issue 7): category pages, rank lists and the row options set/download/share/favourite. */
@RunWith(RobolectricTestRunner::class)
class MusicListTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the directory is resolved on each access.
     */
    private val musicDir get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "music")
    /**
     * Downloaded and ringtone files are named after this URL's last segment, remen_1.wav.
     */
    private val firstUrl = "http://127.0.0.1:8888/files/remen_1.wav" // first row of 热门.txt

    /**
     * The media store's part on a device: numbers inserted rows, answers their path and type, and keeps
     * what is written to each row (reads come back under the user-id form RingtoneManager uses).
     */
    class FakeMediaStore : ContentProvider() {
        /**
         * Keeps insertion order, so the last key is always the newest row.
         */
        val written = linkedMapOf<Uri, ByteArrayOutputStream>()
        var refuse = false // insert answers null, as with storage unavailable
        var full = false // writes fail past the first 1 KB, as when storage fills up
        /**
         * Also registered under the authority 0@media, so reads made through the user-id form
         * reach this provider.
         */
        override fun onCreate() = true.also { ShadowContentResolver.registerProviderInternal("0@media", this) }
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            if (refuse) return null
            // Rows are numbered from 1 in insertion order: the first insert gets id 1, the second
            // id 2.
            val row = ContentUris.withAppendedId(uri, written.size + 1L)
            val data = object : ByteArrayOutputStream() {
                // With full set, a write throws once 1024 bytes are already held, while earlier
                // writes of any size go through. For example, with 8192-byte writes the first
                // lands and the second throws.
                override fun write(b: ByteArray, off: Int, len: Int) =
                    if (full && size() >= 1024) throw IOException("No space left on device") else super.write(b, off, len)
            }.also { written[row] = it }
            val resolver = shadowOf(context!!.contentResolver)
            // Writes to the row's URI go into data. Reads of the same row under 0@media get a
            // fresh stream over what has been written so far.
            resolver.registerOutputStream(row, data)
            resolver.registerInputStreamSupplier(row.buildUpon().encodedAuthority("0@media").build()) { data.toByteArray().inputStream() }
            return row
        }
        /**
         * Every query answers one _data column with a path ending in the row id, whatever the
         * projection or selection.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf("/storage/media/" + uri.lastPathSegment)) }
        override fun getType(uri: Uri) = "audio/x-mpeg"
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    /**
     * MODE_ERRORED is the refused state of the write-settings op for this app's uid; MODE_ALLOWED
     * grants it.
     */
    private fun writeSettings(allowed: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName,
        if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)

    @Before
    fun setUp() {
        TestSupport.resetServer()
        // MusicList is shared state, so it is emptied to make each test read the lists afresh.
        MusicTool.MusicList.clear()
    }

    /**
     * Reads the expected titles straight from the asset list.txt, a JSON array of objects with a
     * title field.
     */
    private fun titles(list: String): List<String> = JSONArray(app.assets.open("$list.txt").reader().readText())
        .let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("title") } }

    private fun row(list: RecyclerView, position: Int = 0): View {
        // Waits until the row at position is laid out before returning its view.
        settle { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * selectIndex picks which rank list opens, 0 by default.
     */
    private fun rank(index: Int = 0): ActivityController<HomeRankActivity> = Robolectric.buildActivity(
        HomeRankActivity::class.java, Intent(app, HomeRankActivity::class.java).putExtra("selectIndex", index)).setup()

    private fun HomeRankActivity.tap(vararg ids: Int) = ids.forEach { id ->
        (row(binding.recyclerView).findViewById<View>(id) ?: findViewById(id)).performClick()
    }

    private fun musicTab(): Pair<MainActivity, MusicFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 2 is the ringtone tab; settle { true } runs one 50 ms poll so the fragment can
        // attach.
        main.setCurrentTab(2)
        settle { true }
        return main to main.supportFragmentManager.fragments.filterIsInstance<MusicFragment>().single()
    }

    @Test
    fun categoryPagesTabsAndHeaderButtons() {
        val (main, music) = musicTab()
        val tabs = music.binding.tabLayout
        val tabViews = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView as TextView }
        assertEquals(listOf("最热", "流行", "民谣", "情感", "说唱"), tabViews.map { it.text.toString() })
        // Only the selected tab's text is bold, so selecting tab 3 moves the bold from the first
        // tab.
        assertEquals(listOf(true, false, false, false, false), tabViews.map { it.typeface.style == Typeface.BOLD })
        tabs.getTabAt(3)!!.select()
        assertEquals(listOf(false, false, false, true, false), tabViews.map { it.typeface.style == Typeface.BOLD })

        // ViewPager2's FragmentStateAdapter tags each page f followed by its item id, here 3.
        val page = music.childFragmentManager.findFragmentByTag("f3") as HomeListFragment
        val first = row(page.binding.recyclerView)
        assertEquals(titles("情感"), page.musicList!!.map { it.title })
        val bean = page.musicList!![0]
        assertEquals(bean.title, first.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(bean.singer, first.findViewById<TextView>(R.id.tv_singer).text.toString())
        // Duration shows minutes and zero-padded seconds: 61000 ms gives 1:01.
        assertEquals("%d:%02d".format(bean.time / 60000, bean.time / 1000 % 60), first.findViewById<TextView>(R.id.tv_duration).text.toString())
        assertEquals(if (bean.hot) View.VISIBLE else View.GONE, first.findViewById<View>(R.id.iv_hot).visibility)

        // The header's switch view moves the main pager to index 1, and the search view starts
        // HomeSearchActivity.
        music.binding.tabSwitchView.performClick()
        assertEquals(1, main.findViewById<ViewPager2>(R.id.pager).currentItem)
        music.binding.searchView.performClick()
        assertEquals(HomeSearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun categoryPageKeepsItsListWhenRecreated() {
        val crashes = Collections.synchronizedList(mutableListOf<Throwable>()) // each would stop the app on a device
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions thrown on any thread are collected instead of ending the run, so the test can
        // fail on them once the old handler is back.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            controller.get().setCurrentTab(2)
            settle { true } // the first page's list is still being read when the activity is recreated
            // Recreating while the first page still loads must not crash, and the new fragment's
            // page 3 must still load its own list.
            val music = controller.recreate().get().supportFragmentManager.fragments.filterIsInstance<MusicFragment>().single()
            music.binding.tabLayout.getTabAt(3)!!.select()
            val page = music.childFragmentManager.findFragmentByTag("f3") as HomeListFragment
            settle { page.musicList != null }
            assertEquals(titles("情感"), page.musicList!!.map { it.title })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun durationProbeEndingAfterRebindLeavesTheNewRow() {
        val activity = rank().get()
        val list = activity.binding.recyclerView
        settle { list.adapter != null }
        val (probed, shown) = activity.musicList.take(2)
        // The first row's time is zeroed, so binding it probes the duration from the media player,
        // which is told the file lasts 61000 ms.
        probed.time = 0
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(probed.url), ShadowMediaPlayer.MediaInfo(61000, 0))
        val holder = list.adapter!!.createViewHolder(list, 0)
        list.adapter!!.bindViewHolder(holder, 0) // probes the duration
        list.adapter!!.bindViewHolder(holder, 1) // rebound before the probe's answer reaches the main thread
        // Waits until the probe's result is stored on the first bean. The holder, by then rebound
        // to row 1, must still show row 1's duration.
        settle { probed.time == 61000L }
        val duration = holder.itemView.findViewById<TextView>(R.id.tv_duration).text.toString()
        assertEquals("%d:%02d".format(shown.time / 60000, shown.time / 1000 % 60), duration)
    }

    @Test
    fun rankShortcutsOpenTheirListWithHeaderImage() {
        val (main, music) = musicTab()
        val b = music.binding
        // Each of the four rank shortcuts opens HomeRankActivity with its own header drawable and
        // list asset, in this order.
        val headers = listOf(R.drawable.homeranktop1, R.drawable.homeranktop2, R.drawable.homeranktop3, R.drawable.homeranktop4)
        listOf(b.rankFirstView, b.rankSecondView, b.rankThirdView, b.rankFourthView).forEachIndexed { i, view ->
            view.performClick()
            val rank = Robolectric.buildActivity(HomeRankActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            assertEquals(headers[i], shadowOf(rank.binding.topImage.drawable).createdFromResId)
            val first = row(rank.binding.recyclerView)
            assertEquals(titles(listOf("热门", "闹钟", "专属", "每日")[i]), rank.musicList.map { it.title })
            assertEquals(rank.musicList[0].title, first.findViewById<TextView>(R.id.tv_name).text.toString())
        }
    }

    @Test
    fun setRingtoneAsksForWriteSettingsThenDownloadsAndSets() {
        val media = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        writeSettings(false)
        val controller = rank()
        val activity = controller.get()
        // Taps the first row's set option, picks ringtone, confirms and accepts the write-settings
        // tip. That must start the settings screen with request code 110.
        activity.tap(R.id.ll_first, R.id.setMusic_selectTypeRingtone, R.id.setMusic_sure, R.id.authTip_confirm)
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.action)
        assertEquals(110, settings.requestCode)

        writeSettings(true)
        // After the grant, pausing and resuming makes the activity recheck the permission and
        // carry on with the download and the set.
        controller.pause().resume()
        settle { RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE) != null }
        // Exactly one media row is written. It becomes the default ringtone and holds the same
        // bytes as the served file and the saved copy.
        val (row, data) = media.written.entries.single()
        assertEquals(row, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE))
        assertArrayEquals(URL(firstUrl).readBytes(), data.toByteArray())
        assertArrayEquals(URL(firstUrl).readBytes(), File(musicDir, "remen_1.wav").readBytes())
    }

    @Test
    fun setRingtoneStillRefusedSetsNothing() {
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        writeSettings(false)
        val controller = rank()
        val activity = controller.get()
        activity.tap(R.id.ll_first, R.id.setMusic_sure, R.id.authTip_confirm)
        // Returning while still refused must toast, set no alarm default and leave no downloaded
        // file.
        controller.pause().resume()
        settle { true }
        assertEquals("未同意权限，无法设置铃声", ShadowToast.getTextOfLatestToast())
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM))
        assertFalse(File(musicDir, "remen_1.wav").exists())
    }

    @Test
    fun eachChoiceSetsItsRingtoneTypeFailuresSetNothing() {
        val media = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        writeSettings(true)
        musicDir.mkdirs()
        // The file is already present, so each choice only inserts a media row and sets it as the
        // default for the matching type.
        File(musicDir, "remen_1.wav").writeBytes(URL(firstUrl).readBytes())
        val activity = rank().get()
        mapOf(R.id.setMusic_selectTypeAlarm to RingtoneManager.TYPE_ALARM,
            R.id.setMusic_selectTypeText to RingtoneManager.TYPE_NOTIFICATION,
            R.id.setMusic_selectTypeRingtone to RingtoneManager.TYPE_RINGTONE).forEach { (choice, type) ->
            activity.tap(R.id.ll_first, choice, R.id.setMusic_sure)
            settle { true }
            // Each set inserts a new row, so the newest key is the one the chosen type must point
            // to.
            assertEquals(media.written.keys.last(), RingtoneManager.getActualDefaultRingtoneUri(activity, type))
        }
        val ringtone = media.written.keys.last()
        // refuse makes insert return null, and full makes writes fail after 1 KB. Both must toast
        // the failure and keep the ringtone default on the last good row.
        media.refuse = true
        activity.tap(R.id.ll_first, R.id.setMusic_selectTypeRingtone, R.id.setMusic_sure)
        assertEquals("铃声设置失败", ShadowToast.getTextOfLatestToast())
        media.refuse = false
        media.full = true
        activity.tap(R.id.ll_first, R.id.setMusic_selectTypeRingtone, R.id.setMusic_sure)
        assertEquals("铃声设置失败", ShadowToast.getTextOfLatestToast())
        assertEquals(ringtone, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE))
    }

    @Test
    fun cancelClosesTheWriteSettingsTip() {
        writeSettings(false)
        val activity = rank().get()
        // Cancelling the tip closes it and starts no settings screen.
        activity.tap(R.id.ll_first, R.id.setMusic_sure, R.id.authTip_cancel)
        assertFalse(TestSupport.popups(activity).any { it is MusicSetAuthTipFragment })
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun downloadSavesRecordAndFile() {
        val activity = rank().get()
        activity.tap(R.id.ll_second)
        // The download option records the URL at once, so isDataExists with 1 is positive before
        // the file has arrived.
        assertTrue(SaveDataBean.collectData!!.isDataExists(firstUrl, 1) > 0)
        val file = File(musicDir, "remen_1.wav")
        settle { file.length() > 0 }
        assertArrayEquals(URL(firstUrl).readBytes(), file.readBytes())
    }

    @Test
    fun downloadWithFileAlreadyThereFetchesNothing() {
        musicDir.mkdirs()
        val file = File(musicDir, "remen_1.wav").apply { writeText("kept") }
        val activity = rank().get()
        activity.tap(R.id.ll_second)
        assertTrue(SaveDataBean.collectData!!.isDataExists(firstUrl, 1) > 0)
        // Twenty rounds of a poll plus a 50 ms sleep give background work about two seconds in
        // which it could overwrite the file.
        repeat(20) { settle { true }; Thread.sleep(50) }
        assertEquals("kept", file.readText())
    }

    @Test
    fun failedDownloadIsToldAndBrokenCopyLeavesNoFile() {
        // Arms the server to fail the served file, so the download path toasts its failure.
        TestSupport.request("POST", "/_fail?path=/files/remen_1.wav", "")
        rank().get().tap(R.id.ll_second)
        settle { ShadowToast.getTextOfLatestToast() == "下载失败，请重试" }

        // Gives 1000 bytes and then throws, while the body below claims 32044 bytes, so the copy
        // breaks part-way.
        val broken = object : InputStream() { // the stream breaks after 1000 bytes
            var n = 0
            override fun read() = if (n++ < 1000) 1 else throw IOException("connection reset")
        }
        var result: Boolean? = null
        // The callback has already run with false when the call returns, and no partial file is
        // left behind.
        MusicTool.MusicSaveAudioToFile(ResponseBody.create(null, 32044, Okio.buffer(Okio.source(broken))), firstUrl) { result = it }
        assertEquals(false, result)
        assertFalse(File(musicDir, "remen_1.wav").exists())
    }

    @Test
    fun shareDownloadsThenOpensChooserWithFileProviderUri() {
        TestSupport.musicUnderStorageRoot()
        val activity = rank().get()
        activity.tap(R.id.ll_third)
        // Sharing downloads first, so the chooser only starts once the file is saved.
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("audio/*", send.type)
        // The shared stream is a content URI from the app's file provider, and its bytes must
        // equal the served file.
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.ralrezo.spybk5j.fileprovider", uri.authority)
        assertArrayEquals(URL(firstUrl).readBytes(), app.contentResolver.openInputStream(uri)!!.readBytes())
    }

    @Test
    fun favouriteAddThenRemoveAfterReopening() {
        val activity = rank().get()
        activity.tap(R.id.ll_fourth)
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast())
        settle { row(activity.binding.recyclerView).findViewById<TextView>(R.id.tv_collect).text == "取消收藏" }

        MusicTool.MusicList.clear() // a new start reads the list again; its rows carry no database id
        val again = rank().get()
        // The reloaded list must find the favourite again by its URL.
        settle { row(again.binding.recyclerView).findViewById<TextView>(R.id.tv_collect).text == "取消收藏" }
        again.tap(R.id.ll_fourth)
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast())
        // After removal, looking the URL up with 0 answers -1.
        assertEquals(-1, SaveDataBean.collectData!!.isDataExists(firstUrl, 0))
        settle { row(again.binding.recyclerView).findViewById<TextView>(R.id.tv_collect).text == "收藏" }
    }
}
