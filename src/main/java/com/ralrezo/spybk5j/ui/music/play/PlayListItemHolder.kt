/*
 * Holds one RecyclerView row view for a music list together with the Activity that created it.
 * Callers can reach that Activity through the public activity field.
 */
package com.ralrezo.spybk5j.ui.music.play

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.sqlit.MusicDataBean

class PlayListItemHolder(showView: View, activity: Activity) :
    RecyclerView.ViewHolder(showView) {

    val activity: Activity

    init {
        this.activity = activity
        val titleText: LinearLayout = showView.findViewById(R.id.titleText)
        val coverImage: ImageView = showView.findViewById(R.id.coverImage)


    }

    fun bind(itemData: MusicDataBean, i: Int) {
    }
}
