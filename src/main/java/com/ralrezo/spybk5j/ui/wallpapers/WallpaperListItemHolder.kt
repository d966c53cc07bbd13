/*
 * Holds one grid cell of the wallpaper list. The imageWall ImageView is looked up once when the
 * holder is created, and bindImage puts the given drawable id into it; the position argument is
 * not used.
 */
package com.ralrezo.spybk5j.ui.wallpapers

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralrezo.spybk5j.R

class WallpaperListItemHolder(showView: View, val activity: Activity) :
    RecyclerView.ViewHolder(showView) {
    private val imageView = showView.findViewById<ImageView>(R.id.imageWall)
    fun bindImage(image: Int ,position: Int) {
        // Rounded-corner options are built but not applied; the image is set directly
        val options = RequestOptions.bitmapTransform(RoundedCorners(10))
        imageView.setImageResource(image)
    }

}
