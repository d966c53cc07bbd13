/*
 * Feeds a list of drawable ids to a RecyclerView, with one WallpaperListItemHolder per row, and
 * forwards row taps to an optional callback. onBindViewHolder shows the id for a position and
 * attaches a click listener that calls onItemClick with that position. The callback is only set by
 * the three-argument constructor, so an adapter built with the two-argument one ignores taps.
 */
package com.ralrezo.spybk5j.ui.wallpapers

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrezo.spybk5j.R
import kotlin.reflect.KFunction

class WallpaperListAdapter(items: List<Int>, val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<Int> = items
    private var itemClickCallback: KFunction<Unit>? = null
    /**
     * Delegates to the primary constructor, which already stored the list, then records the
     * callback.
     */
    constructor(array: List<Int>, activity: Activity, itemOnClick: KFunction<Unit>) : this(array, activity) {
        items = array
        itemClickCallback = itemOnClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_wallpaper_list, null)
        return WallpaperListItemHolder(view, activity)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        (holder as WallpaperListItemHolder).bindImage(data,position)
        holder.itemView.setOnClickListener {
           onItemClick(position,it)
        }
    }

    private fun onItemClick(position: Int, view: View){
        if(itemClickCallback != null){
            // The callback is a two-argument function reference (position, drawable id)
            @Suppress("UNCHECKED_CAST")
            (itemClickCallback!! as (Int, Int) -> Unit).invoke(position, items[position])
        }
    }

    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int) = super.getItemViewType(position)
}
