/*
 * Exercises playback from the ringtone list through PlaybackManager, its shared ExoPlayer and
 * PlayActivity's pager pages. PlaybackManager is a process-wide object, so setUp clears every
 * field it holds and tearDown stops its timer and releases the player. Tests tap rows in the list,
 * open PlayActivity from the intent that MainActivity started, then advance the fake clock through
 * playUntil until the player or the UI reaches the expected state. ClockAudioTrack ties the audio
 * head position to that clock, so the end of a song and the progress ticks arrive at realistic
 * times.
 */
package com.ralrezo.spybk5j.play

import android.media.AudioTrack
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.Player
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.TestSupport
import com.ralrezo.spybk5j.sqlit.MusicTool
import com.ralrezo.spybk5j.ui.MainActivity
import com.ralrezo.spybk5j.ui.music.play.PlayActivity
import com.ralrezo.spybk5j.ui.music.play.PlayFragment
import com.ralrezo.spybk5j.ui.music.play.PlaybackListener
import com.ralrezo.spybk5j.ui.music.play.PlaybackManager
import com.ralrezo.spybk5j.ui.music.set.MusicSetTipFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The player: a list row plays the list through PlaybackManager's ExoPlayer, PlayActivity's pages
 * show and drive it. Audio is the stand-in server's 2 s WAV tone (raw PCM: ExoPlayer bypasses
 * MediaCodec and writes to AudioTrack). ExoPlayer's playback thread runs on the fake clock, so
 * playUntil moves the clock in 20 ms steps; ClockAudioTrack plays the written frames at their
 * sample rate on that clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi", shadows = [PlayerTest.ClockAudioTrack::class])
class PlayerTest {
    /** Robolectric's AudioTrack counts every written frame as played at once, which ends a song in one step. */
    @Implements(AudioTrack::class)
    class ClockAudioTrack : ShadowAudioTrack() {
        /**
         * The shadowed AudioTrack, read for its play state and sample rate.
         */
        @RealObject private lateinit var track: AudioTrack
        /**
         * Milliseconds of fake-clock time spent playing since the last flush; lastMs is the clock
         * reading at the previous sample.
         */
        private var playedMs = 0L
        private var lastMs = 0L

        @Implementation
        override fun getPlaybackHeadPosition(): Int {
            val now = SystemClock.uptimeMillis()
            // Time only accrues while the track is playing, but lastMs still moves, so time spent
            // paused is never counted later.
            if (track.playState == AudioTrack.PLAYSTATE_PLAYING) playedMs += now - lastMs
            lastMs = now
            // The head is the smaller of the frames actually written and the frames the elapsed
            // time allows: at 8000 Hz with playedMs 250 the cap is 2000 frames, so if 1500 were
            // written the result is 1500.
            return minOf(super.getPlaybackHeadPosition().toLong(), playedMs * track.sampleRate / 1000).toInt()
        }

        @Implementation
        override fun play() { super.play(); lastMs = SystemClock.uptimeMillis() }

        @Implementation
        override fun flush() { super.flush(); playedMs = 0 }
    }

    private lateinit var main: MainActivity
    /**
     * The non-null assertion fails if PlaybackManager has not created its player yet.
     */
    private val player get() = PlaybackManager.player!!

    @Before
    fun setUp() {
        TestSupport.resetServer()
        MusicTool.MusicList.clear() // cached rows keep their open flags
        // Every piece of shared state is reset so that a playlist, listener or blocked flag from
        // one test cannot leak into the next.
        PlaybackManager.apply {
            playlist.clear(); currentIndex = 0; selectedMusic = null; currentMusic = null; recyclerView = null
            primaryListener = null; secondaryListener = null; autoNextBlocked = false; playFragment = null
        }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Stops the progress timer and the player's playback thread before the next test builds a
        // fresh activity.
        PlaybackManager.cancelProgressTimer()
        PlaybackManager.player?.release()
    }

    /** Runs the main looper, moving the fake clock 20 ms a step, until cond holds. */
    private fun playUntil(cond: () -> Boolean) =
        TestSupport.waitFor { cond() || run { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); false } }

    /** The ringtone tab's first list, laid out. */
    private fun ringtoneList(): RecyclerView {
        main.findViewById<View>(R.id.tab_back_3).performClick()
        // More than two rows must be laid out so that view holders exist for positions up to 2,
        // which openPlayer(2) taps.
        TestSupport.waitFor { (PlaybackManager.recyclerView?.childCount ?: 0) > 2 }
        return PlaybackManager.recyclerView!!
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
     * assertion fails on such a row.
     */
    private fun row(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView

    /** Taps row i of the ringtone list, waits until it plays, taps it again and opens the player. */
    private fun openPlayer(i: Int): PlayActivity {
        val list = ringtoneList()
        row(list, i).performClick()
        playUntil { player.isPlaying }
        // The second tap on the row that is already playing starts PlayActivity; that intent is
        // then used to build the activity.
        row(list, i).performClick()
        return Robolectric.buildActivity(PlayActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun page(play: PlayActivity) =
        (play.supportFragmentManager.findFragmentById(R.id.fragment) as PlayFragment).getCurrentPage()!!.requireView()
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
    /**
     * Gives the drawable resource id the ImageView was set from, which is how the play and pause
     * icons are compared.
     */
    private fun icon(view: View) = shadowOf((view as ImageView).drawable).createdFromResId

    @Test
    fun rowTapPlaysTheListAndSecondTapOpensPlayer() {
        val events = mutableListOf<String>()
        PlaybackManager.primaryListener = object : PlaybackListener {
            override fun onIdle() {}
            override fun onBuffering() { events += "buffering" }
            override fun onStarted(totalTimeStr: String, durationMs: Int) { events += "started $totalTimeStr ${player.isPlaying}" }
            override fun onPrepared(totalTimeStr: String, durationMs: Int) { events += "prepared" }
            override fun onCompleted() {}
            override fun onProgress(currentTimeStr: String, positionMs: Int) { events += "progress" }
            override fun onPause() {}
        }
        val list = ringtoneList()
        val song = MusicTool.MusicList["最热"]!![1]
        row(list, 1).performClick()
        playUntil { "progress" in events && events.any { it.startsWith("started") } }
        // The 2 s tone is formatted as 00:02, and the player already reports playing when
        // onStarted fires; onPrepared never appears on this path.
        assertEquals(listOf("buffering", "started 00:02 true"), events.distinct().filter { it != "progress" })
        assertEquals(song.url, PlaybackManager.currentUrl)
        // Only the row that is playing shows its ll_open block.
        assertEquals(View.VISIBLE, row(list, 1).findViewById<View>(R.id.ll_open).visibility)
        assertEquals(View.GONE, row(list, 0).findViewById<View>(R.id.ll_open).visibility)

        row(list, 1).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, intent.component!!.className)
        assertEquals(R.anim.app_slide_in_bottom, shadowOf(main).pendingTransitionEnterAnimationResourceId)
        assertEquals(song.url, PlaybackManager.currentUrl) // the second tap does not restart
    }

    @Test
    fun playerShowsTheSongTogglesAndSeeks() {
        val play = openPlayer(0)
        val song = PlaybackManager.playlist[0]
        val page = page(play)
        // These assertions fix which view shows which field: the title, the singer, and the total
        // time 00:02, with the bar's max equal to the duration of 2000 ms.
        assertEquals(song.title, text(page, R.id.timeElapsed))
        assertEquals(song.singer, text(page, R.id.timeTotal))
        assertEquals("00:02", text(page, R.id.artistText))
        val bar = page.findViewById<SeekBar>(R.id.progressBar)
        assertEquals(2000, bar.max)
        playUntil { bar.progress > 0 } // the progress ticks
        // The label tracks the bar through formatTime, so both come from the same position value.
        assertEquals(PlaybackManager.formatTime(bar.progress.toLong()), text(page, R.id.albumText))
        val button = page.findViewById<ImageView>(R.id.prevButton)
        assertEquals(R.drawable.ic_pause, icon(button))

        button.performClick()
        assertFalse(player.isPlaying)
        assertEquals(R.drawable.ic_play, icon(button))

        // The drag is replayed through the listener itself; the seek to 1000 ms happens on stop
        // and is visible in currentPosition at once.
        val drag = shadowOf(bar).onSeekBarChangeListener
        drag.onStartTrackingTouch(bar)
        bar.progress = 1000
        drag.onStopTrackingTouch(bar)
        assertEquals(1000L, player.currentPosition)
        // The seek sends the player through buffering, so the test waits for READY and for the
        // 1000 ms position to show as 00:01.
        playUntil { player.playbackState == Player.STATE_READY && text(page, R.id.albumText) == "00:01" }
        assertEquals(1000, bar.progress)
        assertEquals(R.drawable.ic_play, icon(button)) // ready again after the seek, still paused

        button.performClick()
        playUntil { player.isPlaying }
        assertEquals(R.drawable.ic_pause, icon(button))
    }

    @Test
    fun endOfSongMovesToNextPageAndCloseLeaves() {
        val play = openPlayer(0)
        val pager = play.findViewById<ViewPager2>(R.id.pager)
        // On the fake clock the 2 s tone ends, and the next song's page follows in both the pager
        // and PlaybackManager.
        playUntil { pager.currentItem == 1 && PlaybackManager.currentIndex == 1 }
        assertEquals(PlaybackManager.playlist[1].url, PlaybackManager.currentUrl)
        assertEquals(PlaybackManager.playlist[1].title, text(page(play), R.id.timeElapsed))

        // Tapping the cover finishes the activity with the play_exit animation.
        play.findViewById<View>(R.id.coverImage).performClick()
        assertTrue(play.isFinishing)
        assertEquals(R.anim.play_exit, shadowOf(play).pendingTransitionExitAnimationResourceId)
    }

    @Test
    fun newListAtFirstSongScrollsPlayerToFirstPage() {
        val play = openPlayer(2)
        val pager = play.findViewById<ViewPager2>(R.id.pager)
        assertEquals(2, pager.currentItem)
        // PlaybackManager moves the pager only through playFragment, so it is set before the same
        // list is replayed from index 0.
        PlaybackManager.playFragment = play.supportFragmentManager.findFragmentById(R.id.fragment) as PlayFragment
        PlaybackManager.playList("最热", 0, PlaybackManager.playlist.toList())
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun iconsUnderTheSongRunMusicSetOpen() {
        TestSupport.musicUnderStorageRoot()
        val play = openPlayer(0)
        val page = page(play)
        page.findViewById<View>(R.id.titleText).performClick() // 1: set as ringtone
        assertTrue(TestSupport.popups(play).any { it is MusicSetTipFragment })
        page.findViewById<View>(R.id.modeButton).performClick() // 3: share fetches the file first
        assertTrue(ArrayList<View>().also { play.window.decorView.findViewsWithText(it, "音频处理中", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty())
        page.findViewById<View>(R.id.nextButton).performClick() // 2: download
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "已下载" }
        page.findViewById<View>(R.id.playButton).performClick() // 4: favourite
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "已收藏" }
    }

    @Test
    fun pageCallbackKeepsSameSongPlaysWhilePlayingLoadsWhilePaused() {
        val play = openPlayer(0)
        assertTrue(player.playbackState == Player.STATE_READY && player.isPlaying) // same URL: nothing restarts
        val pager = play.findViewById<ViewPager2>(R.id.pager)

        // Jumping without smooth scroll fires the page callback at once.
        pager.setCurrentItem(1, false)
        playUntil { PlaybackManager.currentIndex == 1 }
        assertEquals(PlaybackManager.playlist[1].url, PlaybackManager.currentUrl)
        assertTrue(player.playWhenReady) // playing: stop and play

        playUntil { player.isPlaying }
        // prevButton toggles play and pause, as the seek test shows, so this tap pauses before the
        // next page change.
        page(play).findViewById<View>(R.id.prevButton).performClick()
        playUntil { player.playbackState == Player.STATE_READY }
        pager.setCurrentItem(2, false)
        playUntil { PlaybackManager.currentIndex == 2 }
        assertEquals(PlaybackManager.playlist[2].url, PlaybackManager.currentUrl)
        assertFalse(player.playWhenReady) // paused: load only
        playUntil { player.playbackState == Player.STATE_READY }
        assertFalse(player.isPlaying)
    }

    @Test
    fun playNextIsBlockedAdvancesAndRestartsAfterLastSong() {
        ringtoneList()
        val songs = MusicTool.MusicList["最热"]!!.take(2)
        // While autoNextBlocked is set, the end of the song triggers playNext without changing the
        // index or the URL.
        PlaybackManager.autoNextBlocked = true
        PlaybackManager.playList("最热", 0, songs)
        playUntil { player.playbackState == Player.STATE_ENDED } // its listener has run playNext
        assertEquals(0, PlaybackManager.currentIndex)
        assertEquals(songs[0].url, PlaybackManager.currentUrl)

        PlaybackManager.autoNextBlocked = false
        PlaybackManager.playNext()
        assertEquals(1, PlaybackManager.currentIndex)
        assertEquals(songs[1].url, PlaybackManager.currentUrl)
        // Once the second and last song ends, playback wraps to index 0 from position 0 and keeps
        // playWhenReady set.
        playUntil { PlaybackManager.currentIndex == 0 } // the last song ended: the list starts again
        assertEquals(songs[0].url, PlaybackManager.currentUrl)
        assertEquals(0L, player.currentPosition)
        assertTrue(player.playWhenReady)
    }
}
