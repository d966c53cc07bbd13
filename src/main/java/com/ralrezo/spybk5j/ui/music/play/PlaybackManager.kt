/*
 * Keeps one ExoPlayer and the current playlist in a single process-wide object, turning playlist
 * and selection calls into player commands and passing player events on to up to three listeners.
 * initPlayer has to run first: until then player is null and every player call here does nothing.
 * Playback goes from playList or playNext to playMusic, which loads the track with loadMusic
 * (marking it open and refreshing the list view), starts the player and restarts a one-second
 * progress timer. When the player reports STATE_ENDED, its state listener calls playNext, so
 * tracks advance on their own unless autoNextBlocked is set.
 */
package com.ralrezo.spybk5j.ui.music.play

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.ralrezo.spybk5j.R
import com.ralrezo.spybk5j.ads.AdController
import com.ralrezo.spybk5j.sqlit.MusicDataBean
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PlaybackManager {

    var player: ExoPlayer? =null
    /**
     * With nothing loaded the safe-call chain ends in null, and toString turns that into the text
     * "null", so loadMusic can still compare it with a real URL.
     */
    val currentUrl: String get() {
       return player?.currentMediaItem?.localConfiguration?.uri.toString()
    }//播放器当前播放的音乐链接

    val playlist = mutableListOf<MusicDataBean>()// 当前播放的音乐列表
    var currentIndex = 0//当前播放歌曲的索引
    var playlistName: String = ""//当前歌单名称
    var selectedMusic: MusicDataBean? = null//选中的音乐对象

    var primaryListener: PlaybackListener? = null
    var secondaryListener: PlaybackListener? = null
    var tertiaryListener: PlaybackListener? = null

    var recyclerView: RecyclerView? = null
    var playFragment: PlayFragment? = null
    var currentMusic: MusicDataBean? = null

    private var progressTimer: Timer? = null

    /**
     * playNext checks this first, so it stops the end-of-track advance and direct playNext calls
     * alike.
     */
    var autoNextBlocked: Boolean = false // 阻止自动播放下一首歌曲

    /**
     * 加载音乐
     * 参数 data: 包含音乐信息的数据实体类
     * 描述: 根据音乐数据准备播放器，并更新当前播放的音乐信息
     */
    fun loadMusic(data: MusicDataBean) {
        // 标记为当前打开的音乐
        openMusic(data)
        // 检查当前播放的音乐 URL 是否与要播放的音乐 URL 相同
        if (data.url != currentUrl) {
            // 如果 URL 不同，则创建新的媒体项
            val mediaItem = MediaItem.fromUri(Uri.parse(data.url))
            // This runs only when the URL differs. Playing the track that is already loaded keeps
            // its position instead of reloading it; otherwise the new item replaces the old one
            // and is prepared at full volume.
            player?.apply {
                volume = 1f
                setMediaItem(mediaItem)
                prepare()
            }
        }
    }

    /**
     * 播放音乐
     * 参数 data: 包含音乐信息的数据实体类
     * 描述: 加载给定的音乐数据，并开始播放，同时启动进度计时器
     */
    fun playMusic(data: MusicDataBean) {
        // The media item must be set before play, and each call restarts the timer, because
        // startProgressTimer cancels any earlier one.
        loadMusic(data)
        player?.play()
        startProgressTimer()
    }

    /**
     * 播放下一首歌曲
     *
     * 描述: 如果还有下一首歌曲，则播放下一首，否则从第一首重新播放
     *       - 如果播放列表为空，则不执行任何操作
     *       - 如果当前有正在播放的歌曲，则不执行任何操作
     *       - 如果播放列表不为空，并且有下一首歌曲，则播放下一首歌曲并更新索引
     *       - 如果播放列表不为空，但当前歌曲已经是最后一首，则从头播放第一首歌曲
     */
    fun playNext() {
        if (autoNextBlocked) {
            return
        }
        if (playlist.isEmpty()) {
            // 如果播放列表为空，则不执行任何操作
            return
        }
        // At STATE_ENDED the player is no longer playing, so the automatic call passes this check,
        // while a call made during playback is ignored.
        val isPlaying = player?.isPlaying ?: false  // 获取当前播放状态
        if (isPlaying) {
            // 如果播放器正在运行，则不执行任何操作
            return
        }
        println("调用次数")
        // 检查当前索引加一是否小于播放列表大小，判断是否还有下一首歌曲
        if (currentIndex + 1 < playlist.size) {
            // 更新当前索引为下一首歌曲的索引
            currentIndex += 1
            // Example: with 3 tracks and currentIndex 1, the index becomes 2 and that track plays.
            // At index 2, 2+1 is not below 3, so the else branch wraps to 0.
            playMusic(playlist[currentIndex])  // 播放新的当前歌曲
        } else {
            // 如果没有下一首歌曲，重置当前索引为 0，并从头播放第一首歌曲
            currentIndex = 0  // 重置当前索引
            // If the first track's URL equals the loaded one, for example in a one-track list,
            // loadMusic skips reloading, so this seek is what restarts the ended track from the
            // start.
            player?.seekTo(0L)  // 将播放位置重置到开始
            playMusic(playlist[currentIndex])  // 播放第一首歌曲
        }
    }

    /**
     * 播放列表
     * 参数：name: 播放列表的名称
     * 参数：index: 播放列表中的索引
     * 参数：lists: 播放列表的内容列表
     */
    fun playList(name: String, index: Int, lists: List<MusicDataBean>) {
        // index must be a valid position in lists, or lists[index] throws after the name, index
        // and playlist have already been replaced.
        playlistName = name
        currentIndex = index
        playlist.clear() // 清空当前播放列表
        playlist.addAll(lists) // 添加播放列表

        playFragment?.refreshList() // 刷新播放列表

        playMusic(lists[index]) // 播放指定索引音乐
    }

    /**
     * 启动每秒更新一次播放进度的计时器
     */
    fun startProgressTimer() {
        // 先取消旧的计时器，避免多个计时器同时运行
        cancelProgressTimer()
        // A cancelled Timer cannot be reused, so each start builds a new one. Its thread runs
        // ProgressTask right away and then every 1000 ms.
        progressTimer = Timer().apply {
            scheduleAtFixedRate(
                ProgressTask(),
                0,
                1000
            ) // Schedule the task to run immediately and every second
        }
    }

    /**
     * 暂停音乐
     */
    fun pause() {
        // Listeners hear of a pause only through this call, and all three get onPause.
        player?.pause()
        tertiaryListener?.onPause()
        primaryListener?.onPause()
        secondaryListener?.onPause()
    }

    /**
     * 停止播放
     * 停止当前的音频播放，并取消进度计时器
     */
    fun stopPlayback() {
        // Stopping moves the player to STATE_IDLE, which reaches the listeners as onIdle through
        // PlayerStateListener.
        player?.stop()
        cancelProgressTimer()
    }

    fun cancelProgressTimer() {
        progressTimer?.let {
            it.cancel()
            progressTimer = null
        }
    }

    /**
     * progress: 进度条
     * 按照进度播放
     */
    fun seekTo(progress: Long) {
        // progress is a position in milliseconds, passed straight to the player.
        player?.seekTo(progress)

    }

    /**
     * 打开音乐
     * 参数 data: 包含音乐信息的数据实体类
     * 当点击某个音乐时，将该音乐的打开状态设置为true，之前打开的音乐设置为false
     */
    fun openMusic(data: MusicDataBean) {
        // 关闭之前打开的音乐
        currentMusic?.open = false
        // 设置当前播放音乐的open状态为true，表示它已打开
        data.open = true
        // The previous bean is cleared before the new one is marked, so among beans changed here
        // only one keeps open set.
        currentMusic = data

        // 刷新列表显示
        recyclerView?.adapter?.notifyDataSetChanged()
    }

    /**
     * 格式化时间
     * 参数 duration: 以毫秒为单位的持续时间
     * 返回值：以 "mm:ss"（超过一小时为 "hh:mm:ss"）格式化的时间字符串
     * 描述: 将以毫秒为单位的持续时间转换为格式化时间字符串。
     */
    fun formatTime(duration: Long): String {
        // Example: 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, so
        // "01:02:05"; 125,000 ms gives "02:05".
        val hours = TimeUnit.MILLISECONDS.toHours(duration)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60

        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    /**
     * 打开播放活动
     * 参数 activity: 当前活动
     * 描述: 打开播放页面 Activity
     */
    fun openPlayActivity(activity: Activity) {
        val intent = Intent(activity, PlayActivity::class.java)
        activity.startActivity(intent)
        // The new activity slides in from the bottom; 0 means no exit animation for the current
        // one.
        activity.overridePendingTransition(
            R.anim.app_slide_in_bottom,
            0
        )
    }

    // 在主线程把当前播放位置通知给监听器
    class ProgressTask : TimerTask() {
        override fun run() {
            // Each tick launches a coroutine on the main dispatcher, so the player is read and
            // listeners are called on the main thread rather than on the timer's thread. Only the
            // primary and secondary listeners get progress.
            CoroutineScope(Dispatchers.Main).launch {
                val position =  player?.currentPosition ?: 0
                primaryListener?.onProgress(formatTime(position),position.toInt())
                secondaryListener?.onProgress(formatTime(position),position.toInt())
            }
        }
    }

    fun initPlayer(activity: Activity){
        player = ExoPlayer.Builder(activity).build()
        // The listener keeps the activity so it can pass it to AdController when playback starts.
        player?.addListener(PlayerStateListener(activity))
    }
    class PlayerStateListener(private val activity: Activity
    ) : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (playbackState == Player.STATE_IDLE) {
                primaryListener?.onIdle()
                secondaryListener?.onIdle()
                tertiaryListener?.onIdle()
            }

            if (playbackState == Player.STATE_BUFFERING) {
                primaryListener?.onBuffering()
                secondaryListener?.onBuffering()
            }

            // playWhenReady separates a track started with play(), which shows an ad and sends
            // onStarted, from one only loaded by loadMusic, which sends onPrepared. Both carry the
            // duration in milliseconds.
            if (playbackState == Player.STATE_READY) {
                val maxDuration = player?.duration ?: 0
                if (player?.playWhenReady == true) {
                    AdController.showAd("insert_music", activity)
                    primaryListener?.onStarted(formatTime(maxDuration), maxDuration.toInt())
                    secondaryListener?.onStarted(formatTime(maxDuration), maxDuration.toInt())
                    tertiaryListener?.onStarted(formatTime(maxDuration), maxDuration.toInt())
                } else {
                    primaryListener?.onPrepared(formatTime(maxDuration), maxDuration.toInt())
                    secondaryListener?.onPrepared(formatTime(maxDuration), maxDuration.toInt())
                    tertiaryListener?.onPrepared(formatTime(maxDuration), maxDuration.toInt())
                }
            }

            // All three listeners hear of completion before playNext tries to advance.
            if (playbackState == Player.STATE_ENDED) {
                primaryListener?.onCompleted()
                secondaryListener?.onCompleted()
                tertiaryListener?.onCompleted()
                //播放下一首
                playNext()
            }
        }
    }
}
