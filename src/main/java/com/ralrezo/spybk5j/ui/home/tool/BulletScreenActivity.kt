/*
 * Screen where text typed in bulletEdit scrolls endlessly across bulletStage from right to left in
 * one of six colours. selectedIndex drives both the text colour and which swatch shows its ring,
 * and selectColor updates both; startBullet replaces any running animator, which onDestroy
 * cancels.
 */
package com.ralrezo.spybk5j.ui.home.tool

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.base.BaseActivity
import com.ralrezo.spybk5j.databinding.ActivityBulletscreenBinding
import com.ralrezo.spybk5j.popup.DialogUtils

/**
 * Bullet screen: the typed text scrolls across the stage from right to left, in the colour picked
 * from the swatches.
 */
class BulletScreenActivity : BaseActivity<ActivityBulletscreenBinding>() {
    /**
     * Order matters: index 0 is the starting colour, and adapter positions are the indexes
     * selectColor receives.
     */
    val colors = listOf(
        ColorBean("#FFFFFF"), ColorBean("#FF4D4F"), ColorBean("#FFC53D"),
        ColorBean("#73D13D"), ColorBean("#40A9FF"), ColorBean("#9254DE")
    )
    var selectedIndex = 0
        private set
    private var scroller: ObjectAnimator? = null

    override fun createBinding(): ActivityBulletscreenBinding = ActivityBulletscreenBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindBackButton()
        setToolbarTitle("弹幕")
        binding.colorList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.colorList.adapter = object : RecyclerView.Adapter<ViewItemTwoHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewItemTwoHolder =
                ViewItemTwoHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_color, parent, false))

            override fun onBindViewHolder(holder: ViewItemTwoHolder, position: Int) {
                holder.bindItem(colors[position], position)
                holder.selectionRing.visibility = if (position == selectedIndex) View.VISIBLE else View.GONE
                // The list never changes, so the position captured at bind time stays valid.
                holder.itemView.setOnClickListener { selectColor(position) }
            }

            override fun getItemCount(): Int = colors.size
        }
        binding.bulletText.setTextColor(Color.parseColor(colors[selectedIndex].color))
        binding.bulletStart.setOnClickListener { startBullet() }
    }

    fun selectColor(position: Int) {
        selectedIndex = position
        binding.bulletText.setTextColor(Color.parseColor(colors[position].color))
        // Rebinds all six swatches, which hides the old ring and shows the new one.
        binding.colorList.adapter?.notifyDataSetChanged()
    }

    fun startBullet() {
        val text = binding.bulletEdit.text.toString()
        // An empty field shows a toast and leaves any running scroll as it is.
        if (text.isEmpty()) {
            DialogUtils.showToast(this, "请输入弹幕内容")
            return
        }
        hideKeyboard()
        binding.bulletText.text = text
        // Cancelling first keeps a second press from leaving two animators driving translationX.
        scroller?.cancel()
        // Widths are read at press time, after layout: the text starts shifted a full stage width
        // right and ends shifted left by its own measured width. Example: a 1000 px stage and 300
        // px text run from 1000 to -300, 1300 px in 6 s, about 217 px per second.
        val stageWidth = binding.bulletStage.width.toFloat()
        val textWidth = binding.bulletText.paint.measureText(text)
        scroller = ObjectAnimator.ofFloat(binding.bulletText, "translationX", stageWidth, -textWidth).apply {
            duration = 6000
            interpolator = LinearInterpolator()
            // Each repeat restarts from the right; only another start or onDestroy stops it.
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    override fun onDestroy() {
        scroller?.cancel()
        super.onDestroy()
    }
}
