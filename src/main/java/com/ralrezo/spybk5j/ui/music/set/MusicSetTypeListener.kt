/*
 * One-method callback delivering a single Int choice to its listener.
 */
package com.ralrezo.spybk5j.ui.music.set

/**
 * type is the dialog's choice: 0 alarm, 1 notification, 2 ringtone.
 */
interface MusicSetTypeListener {
    fun sureSelectMusicSetType(type: Int)
}
