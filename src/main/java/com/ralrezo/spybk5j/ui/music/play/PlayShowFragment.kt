/*
 * Renders one track as a pager page: a cover loaded with Glide, title and singer text, a seek bar
 * with elapsed and total time, a loading indicator and four action buttons. On each resume it
 * stores its track and position in PlaybackManager as selectedMusic and currentIndex. It then
 * reports itself through its FragmentSelectListener, which is how PlayFragment learns the current
 * page. PlayFragment then pushes state in through setLoading, updateDuration and updateProgress.
 * While the bar is dragged, the progress timer is cancelled; on release the player seeks and the
 * timer restarts.
 */
package com.ralrezo.spybk5j.ui.music.play

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralrezo.spybk5j.base.BaseFragment
import com.ralrezo.spybk5j.databinding.FragmentShowplayBinding
import com.ralrezo.spybk5j.sqlit.MusicDataBean
import com.ralrezo.spybk5j.sqlit.MusicTool

/**
 * 播放单页，展示播放详情。
 */
class PlayShowFragment() : BaseFragment<FragmentShowplayBinding>() {
    /**
     * performAction requires this to be non-null.
     */
    private var musicData: MusicDataBean? = null
    private var listener: FragmentSelectListener? = null
    /**
     * 0 hides controlsLayout; any other value leaves it shown.
     */
    private var showType = 0

    /**
     * Index into PlaybackManager.playlist that is written to currentIndex on resume.
     */
    private var position = 0
    /**
     * True while the seek bar is being dragged.
     */
    private var seeking = false

    constructor(type: Int, data: MusicDataBean, position: Int) : this() {
        showType = type
        musicData = data
        this.position = position
    }

    private fun onDownloadClick(view: View) {
        performAction(2)
    }

    private fun onShareClick(view: View) {
        performAction(3)
    }

    private fun onSetRingtoneClick(view: View) {
        performAction(1)
    }

    private fun onFavouriteClick(view: View) {
        performAction(4)
    }

    fun isSeeking(): Boolean = seeking

    /**
     * For show type 1, PlayFragment uses this view as its play/pause button.
     */
    fun getPlayButton(): ImageView = binding.prevButton

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShowplayBinding =
        FragmentShowplayBinding.inflate(inflater, container, false)

    /**
     * Passes the action code, a fixed 0 and this page's track to MusicTool.musicSetOpen. Only a
     * result of 1 leads to refreshUi.
     */
    fun performAction(action: Int) {
        MusicTool.musicSetOpen(
            action,
            0,
            musicData!!, requireContext()
        ) { result ->
            if (result == 1) {
                refreshUi()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }


    override fun onResume() {
        super.onResume()
        // Both values are set before the listener runs, so initPlayback and the track comparison
        // see this page's track.
        PlaybackManager.selectedMusic = musicData
        PlaybackManager.currentIndex = position

        listener?.onPageSelected(position, this)
        refreshUi()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (showType == 0) {
            binding.controlsLayout.visibility = View.GONE
        }

        binding.progressBar.min = 0
        binding.imageRadio.setCornerRadius(20f)
        RequestOptions.bitmapTransform(RoundedCorners(20))
        Glide.with(requireActivity())
            .load(musicData?.img)
            .into(binding.imageRadio)
        binding.progressBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only during a drag does the bar position drive the elapsed text; otherwise
                // updateProgress sets it from the player.
                if (isSeeking()) {
                    binding.albumText.text = PlaybackManager.formatTime(progress.toLong())
                }

            }

            override fun onStartTrackingTouch(bar: SeekBar?) {
                setSeeking(true)
                // Stopping the timer keeps updateProgress from moving the bar under the user's
                // finger.
                PlaybackManager.cancelProgressTimer()
            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
                setSeeking(false)
                if (bar != null) {
                    // The progress is in milliseconds because updateDuration sets the max to the
                    // duration in milliseconds. Releasing at 90000 seeks to 90000 ms.
                    PlaybackManager.seekTo(bar.getProgress().toLong())
                }
                    PlaybackManager.startProgressTimer()
                }

        })
        // Each view runs the action named by its handler, whatever the view's binding name.
        binding.nextButton.setOnClickListener { this.onDownloadClick(it) }
        binding.modeButton.setOnClickListener { this.onShareClick(it) }
        binding.titleText.setOnClickListener { this.onSetRingtoneClick(it) }
        binding.playButton.setOnClickListener { this.onFavouriteClick(it) }
        binding.timeElapsed.text = musicData?.title
        binding.timeTotal.text = musicData?.singer
    }

    fun setSeeking(seeking: Boolean) {
        this.seeking = seeking
    }

    fun setListener(listener: FragmentSelectListener?) {
        this.listener = listener
    }

    /**
     * Loading shows leftPanel with volumeBar indeterminate and hides rightPanel; not loading
     * reverses both. INVISIBLE keeps each panel's space in the layout.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            binding.leftPanel.visibility = View.VISIBLE
            binding.volumeBar.isIndeterminate = true
            binding.rightPanel.visibility = View.INVISIBLE
        } else {
            binding.leftPanel.visibility = View.INVISIBLE
            binding.volumeBar.isIndeterminate = false
            binding.rightPanel.visibility = View.VISIBLE
        }
    }

    /**
     * PlayFragment's listener calls this on each progress tick. The bar clamps values above the
     * max set by updateDuration.
     */
    fun updateProgress(currentTimeStr: String, positionMs: Int) {
        binding.albumText.text = currentTimeStr
        binding.progressBar.progress = positionMs
    }

    /**
     * Sets the bar range to 0..durationMs, so positions from updateProgress and seeks share one
     * millisecond scale.
     */
    fun updateDuration(totalTimeStr: String, durationMs: Int) {
        binding.progressBar.max = durationMs
        binding.artistText.text = totalTimeStr
    }

    fun refreshUi() {
    }
}
