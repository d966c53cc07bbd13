/*
 * Resets each page's horizontal translation to zero on every transform pass, overriding any offset
 * left on it.
 */
package com.ralrezo.spybk5j.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class DisablePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = 0f
    }
}
