/*
 * Two-way callback: onCancel or onConfirm, neither carrying data.
 */
package com.ralrezo.spybk5j.ui.music.set

interface MusicSetAuthListener {
    fun onCancel()
    fun onConfirm()
}
