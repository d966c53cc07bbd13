/*
 * Shows PlaybackManager's playlist as a vertical ViewPager2 of PlayShowFragment pages and relays
 * playback events into the visible page and a play/pause button. Each page gets a
 * PlayFragmentPageCallback. When the page resumes, the callback records it as the current page,
 * may adopt its button, and runs the one-shot initPlayback. onViewCreated registers a
 * PlaybackListener as the primary listener for show type 0 or the secondary listener otherwise.
 * That listener drives loading, duration, progress and play state on whichever page is current,
 * and playNext and scrollToCurrent move the pager relative to PlaybackManager.currentIndex.
 */
package com.ralrezo.spybk5j.ui.music.play

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.base.BaseFragment
import com.ralrezo.spybk5j.databinding.FragmentPlayBinding
import com.ralrezo.spybk5j.sqlit.MusicTool

class PlayFragment() : BaseFragment<FragmentPlayBinding>() {
    /**
     * Type 1 shows the cover as a close control and the playlist title, and takes the play button
     * from each page. Type 0 may load the default list and registers as the primary listener. The
     * no-arg constructor leaves it 0.
     */
    private var showType = 0

    /**
     * This is the page last reported by PlayFragmentPageCallback. Playback callbacks update only
     * this page and do nothing while it is null.
     */
    private var currentPage: PlayShowFragment? = null
    /**
     * Set only for show type 1, from the page's getPlayButton. While it is null, updatePlayState
     * changes no view.
     */
    private var playButton: ImageView? = null

    /**
     * Holds the last value passed to updatePlayState. PlayFragmentPageCallback reads it to decide
     * whether a page change starts playback or only loads the track.
     */
    private var playing = false
    /**
     * Stays true until initPlayback first runs, which makes that method act only once per
     * fragment.
     */
    private var initialized = true

    constructor(showType: Int) : this() {
        this.showType = showType
    }


    private fun onCloseClick(view: View) {
        requireActivity().finish()
        requireActivity().overridePendingTransition(
            0, R.anim.play_exit
        )
    }


    private fun onPlayClick(view: View) {
        togglePlayback()
    }

    fun getCurrentPage(): PlayShowFragment? = currentPage

    fun isPlaying(): Boolean = playing

    fun getShowType(): Int = showType

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPlayBinding =
        FragmentPlayBinding.inflate(inflater, container, false)

    /**
     * Pauses when a player exists and is playing. In every other case, including no player at all,
     * it plays PlaybackManager.selectedMusic, which must be non-null here.
     */
    fun togglePlayback() {
        val player = PlaybackManager.player
        if (player != null && player.isPlaying) {
            PlaybackManager.pause()
        } else {
            PlaybackManager.playMusic(PlaybackManager.selectedMusic!!)
        }
    }

    fun setPlayButton(button: ImageView?) {
        playButton = button
    }

    fun setCurrentPage(page: PlayShowFragment?) {
        currentPage = page
    }

    /**
     * The state is recorded even when no button is bound, so isPlaying stays accurate for the page
     * callback.
     */
    fun updatePlayState(playing: Boolean) {
        this.playing = playing
        val button = playButton ?: return
        if (!playing) {
            button.setImageResource(R.drawable.ic_play)
        } else {
            button.setImageResource(R.drawable.ic_pause)
        }
    }

    /**
     * Moves the pager without animation to the page after currentIndex. That page's onResume then
     * updates currentIndex, and through the callback it loads or plays its track.
     */
    fun playNext() {
        if (PlaybackManager.currentIndex < PlaybackManager.playlist.size) {
            binding.pager.setCurrentItem(PlaybackManager.currentIndex + 1, false)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        PlaybackManager.autoNextBlocked = false
    }

    override fun onResume() {
        super.onResume()
        // autoNextBlocked is true only between this fragment's onResume and onPause.
        PlaybackManager.autoNextBlocked = true

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This only acts if a button is already set; for type 1 the page callback sets and binds
        // the button later.
        bindPlayButton()
        if (showType == 1) {
            binding.coverImage.visibility = View.VISIBLE
            binding.coverImage.setOnClickListener { this.onCloseClick(it) }
            binding.titleText.text = PlaybackManager.playlistName
        }
        binding.pager.orientation = ViewPager2.ORIENTATION_VERTICAL

        // Pages read PlaybackManager.playlist directly, so any change to that list must be
        // followed by notifyDataSetChanged, as the loading callback and refreshList do.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                val fragment = PlayShowFragment(
                    showType,
                    PlaybackManager.playlist[position],
                    position
                )
                // The callback captures the adapter position, which it later uses as the playlist
                // index.
                fragment.setListener(
                    PlayFragmentPageCallback(
                        this@PlayFragment,
                        position
                    )
                )
                return fragment
            }

            override fun getItemCount(): Int {
                return PlaybackManager.playlist.size
            }

        }

        // Keeps one neighbouring page on each side created, so adjacent tracks are built before
        // they are swiped to.
        binding.pager.offscreenPageLimit = 1
        // Only show type 0 with an empty playlist fetches the "最热" list; its callback appends the
        // items, refreshes the pages and scrolls to currentIndex. Otherwise the existing list is
        // shown at currentIndex straight away.
        if (showType == 0 && PlaybackManager.playlist.isEmpty()) {
            PlaybackManager.playlistName = "最热"
            MusicTool.MusicFileList("最热", requireActivity()) { list ->
                PlaybackManager.playlist.addAll(list)
                binding.pager.adapter?.notifyDataSetChanged()
                scrollToCurrent()
            }
        } else {
            scrollToCurrent()
        }

        // Each callback resolves getCurrentPage() when it fires, so events reach whichever page
        // was last selected rather than the page visible when this listener was made.
        val listener = object : PlaybackListener {

            override fun onPause() {
                updatePlayState(false)
            }

            override fun onStarted(totalTimeStr: String, durationMs: Int) {
                getCurrentPage()?.setLoading(false)
                getCurrentPage()?.updateDuration(totalTimeStr, durationMs)
                updatePlayState(true)
            }


            override fun onBuffering() {
                getCurrentPage()?.setLoading(true)
            }

            override fun onPrepared(totalTimeStr: String, durationMs: Int) {
                getCurrentPage()?.setLoading(false)
                getCurrentPage()?.updateDuration(totalTimeStr, durationMs)
            }


            // Once a track finishes, moving to the next page lets that page's resume load or play
            // the following track.
            override fun onCompleted() {
                updatePlayState(false)
                playNext()
            }

            override fun onProgress(currentTimeStr: String, positionMs: Int) {
                getCurrentPage()?.updateProgress(currentTimeStr, positionMs)
            }

            override fun onIdle() {
                updatePlayState(false)
            }
        }

        // Having two slots lets a type 0 and a type 1 PlayFragment each receive events. A later
        // fragment of the same type replaces the earlier listener.
        if (showType == 0) {
            PlaybackManager.primaryListener = listener
        } else {
            PlaybackManager.secondaryListener = listener
        }

    }

    fun bindPlayButton() {
        if (playButton != null) {
            playButton!!.setOnClickListener { this.onPlayClick(it) }
        }
    }

    // 仅首次调用时生效：播放器空闲则开始播放所选歌曲，否则同步时长与播放状态
    fun initPlayback() {
        if (!initialized) {
            return
        }
        initialized = false
        val player = PlaybackManager.player
        // A player that exists but is paused starts the selected track; if no track is selected,
        // nothing happens.
        if (player != null && !player.isPlaying) {
            if (PlaybackManager.selectedMusic != null) {
                PlaybackManager.playMusic(PlaybackManager.selectedMusic!!)
            }
        } else {
            // Reached when there is no player or it is already playing. With no player the
            // duration stays 0, so the bar max becomes 0, and the play state stays off.
            var duration: Long = 0
            if (PlaybackManager.player != null) {
                // The duration in milliseconds is formatted for display and cast to Int for the
                // seek bar's max.
                duration = PlaybackManager.player?.duration!!
            }
            val durationText = PlaybackManager.formatTime(duration)
            getCurrentPage()?.setLoading(false)
            getCurrentPage()?.updateDuration(durationText, duration.toInt())
            // If a player exists at this point it is playing, so the button shows pause.
            updatePlayState(player != null)
        }
    }

    fun scrollToCurrent() {
        // No scroll is needed when the pager already shows the current index.
        if (PlaybackManager.currentIndex != binding.pager.currentItem) {
            binding.pager.setCurrentItem(PlaybackManager.currentIndex, false)
        }
    }

    /**
     * Call this after the playlist or its name changes: it updates the title, rebuilds the pages
     * and returns to currentIndex.
     */
    fun refreshList() {
        binding.titleText.text = PlaybackManager.playlistName
        binding.pager.adapter?.notifyDataSetChanged()
        scrollToCurrent()
    }

    /**
     * PlayFragmentPageCallback calls this on PlaybackManager.playFragment to follow a type 1 page.
     * The early return avoids setting the item the pager already shows.
     */
    fun scrollToPage(page: Int) {
        if (page == binding.pager.currentItem) {
            return
        }
        binding.pager.setCurrentItem(page, false)
    }
}
