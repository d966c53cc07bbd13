/*
 * onStarted and onPrepared both carry the total time in two forms, and onProgress carries the
 * current position the same way.
 */
package com.ralrezo.spybk5j.ui.music.play

/**
 * Player events that PlaybackManager reports to the player screens. Times are formatted strings,
 * the Int values milliseconds.
 */
interface PlaybackListener {
    fun onIdle()
    fun onBuffering()
    fun onStarted(totalTimeStr: String, durationMs: Int)
    fun onPrepared(totalTimeStr: String, durationMs: Int)
    fun onCompleted()
    fun onProgress(currentTimeStr: String, positionMs: Int)
    fun onPause()
}
