/*
 * Binds a MusicDataBean to one row of a music list: its text, hot and open markers, a rounded
 * cover loaded through Glide, the collect state and the track length. The collect state and the
 * length arrive asynchronously. The collect lookup reports back through a callback whose view
 * changes are posted to the main dispatcher. A missing length is probed with MediaPlayer on the IO
 * dispatcher. boundItem records which item the holder last showed, so a late duration result only
 * updates a row still bound to that item. moreIcon and the five layouts are exposed for code
 * outside the holder.
 */
package com.ralrezo.spybk5j.ui.music

import android.app.Activity
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.sqlit.MusicCollectOrNotSqlite
import com.ralrezo.spybk5j.sqlit.MusicDataBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.IOException

/**
 * activity is the Glide request owner, so image loads follow that activity's lifecycle.
 */
class MusicListItemHolder(showView: View, val activity: Activity) : RecyclerView.ViewHolder(showView) {
    private val coverImage = itemView.findViewById<ImageView>(R.id.iv_cover)
    private val hotIcon = itemView.findViewById<ImageView>(R.id.iv_hot)
    private val titleView = itemView.findViewById<TextView>(R.id.tv_name)
    private val singerView = itemView.findViewById<TextView>(R.id.tv_singer)
    val moreIcon: ImageView = itemView.findViewById(R.id.iv_more)
    private val durationView: TextView = itemView.findViewById(R.id.tv_duration)
    private val collectIcon: ImageView = itemView.findViewById(R.id.iv_collect)
    private val collectText: TextView = itemView.findViewById(R.id.tv_collect)
    val layoutFirst: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_first)
    val layoutSecond: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_second)
    val layoutThird: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_third)
    val layoutFourth: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_fourth)
    val layoutFifth: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_fifth)
    private val openBadge = itemView.findViewById<LinearLayout>(R.id.ll_open)
    /**
     * The duration callback compares against this field by identity, not equality.
     */
    private var boundItem: MusicDataBean? = null
    
    /**
     * Takes milliseconds and pads the seconds to two digits; minutes never roll over into hours.
     * Example: 125000 gives 2 minutes with 5000 ms left, or 5 s, so "2:05"; 3725000 gives "62:05".
     */
    private fun formatTime(time: Long): String {
        val minutes = time / 60000
        val seconds = (time % 60000) / 1000
        return "$minutes:${if (seconds < 10) "0" else ""}$seconds"
    }

    private fun fetchDuration(itemData: MusicDataBean): Long {
        return probeDuration(itemData.url).toLong()
    }
    
     /**
      * This blocks the calling thread while prepare() opens and parses the url, which is why bind
      * calls it from Dispatchers.IO. Any exception is logged and leaves the result at 0. The
      * finally block releases the player on every path.
      */
     fun probeDuration(url:String): Int {
        var duration = 0
        val mp = MediaPlayer()
        try {
            mp.reset()
            mp.setDataSource(url)
            mp.prepare()
            duration = mp.duration
            mp.stop()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mp.release()
        }
        return duration
    }
    
    /**
     * position is not read here. Each bind sets every view it touches, because the holder is
     * reused for other items.
     */
    fun bind(itemData: MusicDataBean, position: Int) {
        boundItem = itemData
        // 显示/隐藏 open 标签
        openBadge.visibility = if (itemData.open) View.VISIBLE else View.GONE

        // 显示/隐藏 hot 图标
        if (itemData.hot) {
            hotIcon.visibility = View.VISIBLE
        } else {
            hotIcon.visibility = View.GONE
        }

        // 设置歌曲名称和歌手
        titleView.text = itemData.title
        singerView.text = itemData.singer

        // 加载封面图片
        val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(4))
        // The placeholder shows until the cover arrives. RoundedCorners(4) uses a 4-pixel corner
        // radius.
        Glide.with(activity).load(itemData.img).apply(requestOptions).placeholder(R.drawable.tab_3).into(coverImage)

        // 检查收藏状态
        MusicCollectOrNotSqlite(itemData) { isCollected ->
            GlobalScope.launch(Dispatchers.Main) {
                // A callback value of -1 means not collected, and any other value is treated as
                // collected.
                if (isCollected == -1) {
                    // 未收藏状态
                    collectIcon.setImageResource(R.drawable.icon_like_not)
                    collectText.text = "收藏"
                    collectText.setTextColor(android.graphics.Color.parseColor("#FF666666"))
                } else {
                    // 已收藏状态
                    collectIcon.setImageResource(R.drawable.icon_like_red)
                    collectText.text = "取消收藏"
                    collectText.setTextColor(android.graphics.Color.parseColor("#FFD94E4E"))
                }
            }
        }

        // 获取并显示时长
        if (itemData.time > 0) {
            durationView.text = formatTime(itemData.time)
        } else {
            // GlobalScope is not tied to the holder or the activity, so the probe runs to the end
            // even if the row is recycled. The boundItem check below decides whether the result
            // still goes on screen.
            GlobalScope.launch(Dispatchers.IO) {
                val duration = fetchDuration(itemData)
                withContext(Dispatchers.Main) {
                    // Storing the result in itemData lets later binds skip the probe. A result of
                    // 0 leaves time at 0, so the next bind probes again. A holder rebound to
                    // another item meanwhile keeps that item's duration.
                    itemData.time = duration
                     if (boundItem === itemData) durationView.text = formatTime(duration)
                }
            }
        }
    }
}
