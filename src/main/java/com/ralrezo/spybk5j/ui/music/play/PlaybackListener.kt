package com.ralrezo.spybk5j.ui.music.play

/**
 * Player events that PlaybackManager reports to the player screens. Times are formatted strings,
 * the Int values milliseconds.
 */
interface PlaybackListener {
    fun onIdle()
    fun onBuffering()
    fun onStarted(totalTimeStr: String, i1: Int)
    fun onPrepared(totalTimeStr: String, i1: Int)
    fun onCompleted()
    fun onProgress(currentTimeStr: String, i1: Int)
    fun onPause()
}
