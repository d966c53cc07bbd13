/*
 * Holds one color swatch item for a RecyclerView: bindItem paints the card from the ColorBean
 * color string.
 */
package com.ralrezo.spybk5j.ui.home.tool

import android.graphics.Color
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.ralrezo.spybk5j.R

class ViewItemTwoHolder(showView: View) : RecyclerView.ViewHolder(showView) {
    private val swatch: CardView = showView.findViewById(R.id.bgimagev)
    val selectionRing: CardView = showView.findViewById(R.id.bgimagevone)

    fun bindItem(itemData: ColorBean, position: Int) {
        // Color.parseColor throws IllegalArgumentException if the string is not a valid color such
        // as #RRGGBB.
        swatch.setCardBackgroundColor(Color.parseColor(itemData.color))
    }
}
