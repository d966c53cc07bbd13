/*
 * One-method callback; sureDelete passes no data to the listener.
 */
package com.ralrezo.spybk5j.ui.music

interface MusicDeleteListener {
    fun sureDelete()
}
