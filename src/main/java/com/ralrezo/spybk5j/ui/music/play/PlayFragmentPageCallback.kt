/*
 * Runs when a PlayShowFragment resumes, wiring that page into its PlayFragment and syncing
 * PlaybackManager with the page's track. It marks the page current, adopts the page's button for
 * show type 1, and runs the one-shot initPlayback. If the page's url differs from currentUrl, it
 * restarts playback with the new track while playing, or only loads it otherwise. For type 1 it
 * also scrolls PlaybackManager.playFragment to the same position.
 */
package com.ralrezo.spybk5j.ui.music.play

class PlayFragmentPageCallback(
    private val playFragment: PlayFragment,
    private val position: Int
) : FragmentSelectListener {
    override fun onPageSelected(index: Int, fragment: PlayShowFragment) {
        playFragment.setCurrentPage(fragment)

        if (playFragment.getShowType() == 1) {
            playFragment.setPlayButton(fragment.getPlayButton())
            playFragment.bindPlayButton()
        }
        playFragment.initPlayback()
        // Uses the position given at construction; the adapter passes that same value to the page,
        // which hands it back as index.
        val bean=PlaybackManager.playlist[position]
        if (bean.url!=PlaybackManager.currentUrl) {
            // isPlaying reflects the last updatePlayState, so swiping during playback keeps
            // playing with the new track.
            if (playFragment.isPlaying()){
                PlaybackManager.stopPlayback()
                PlaybackManager.playMusic(bean)
            }else{
                PlaybackManager.loadMusic(bean)
            }
        }


        if (playFragment.getShowType() == 1) {
            PlaybackManager.playFragment?.scrollToPage(position)
        }
    }
}
