/*
 * One-method callback carrying the page index together with the page's fragment.
 */
package com.ralrezo.spybk5j.ui.music.play

/**
 * Told by a PlayShowFragment page when it becomes the shown page.
 */
interface FragmentSelectListener {
    fun onPageSelected(index: Int, fragment: PlayShowFragment)
}
