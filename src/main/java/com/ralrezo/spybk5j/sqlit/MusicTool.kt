/*
 * Keeps the ringtone lists and carries each user action on a track through record lookups, a
 * network fetch and local file storage. The actions are download, setting as a ringtone, sharing,
 * toggling a saved record and deleting. Lists are read from JSON text assets, parsed off the main
 * thread and cached by file name in MusicList. Each action that needs audio first asks
 * MusicLocalPath whether the file is already under the public music directory, and fetches it
 * through MusicDownloadAudioFile and MusicSaveAudioToFile only when it is not. musicSetOpen routes
 * a menu choice code to one of these paths.
 */
package com.ralrezo.spybk5j.sqlit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Environment

import androidx.core.content.FileProvider

import com.google.gson.Gson
import com.google.gson.JsonParser

import com.lxj.xpopup.XPopup
import com.ralrezo.spybk5j.base.BaseActivity
import com.ralrezo.spybk5j.net.DownloadRetrofitClient
import com.ralrezo.spybk5j.popup.DialogUtils
import com.ralrezo.spybk5j.ui.music.MusicDeleteListener
import com.ralrezo.spybk5j.ui.music.MusicDeleteTipFragment
import com.ralrezo.spybk5j.ui.music.set.MusicSetTipFragment
import com.ralrezo.spybk5j.ui.music.set.MusicSetTypeListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object MusicTool {
    // 静态变量（非持久化存储）
    val MusicList: MutableMap<String, List<MusicDataBean>> = mutableMapOf()

    /**
     * Each name doubles as an asset file name, since initAllMusicList loads "<name>.txt" for every
     * entry here and in typeHomeTopList.
     */
    val typeHomeList = listOf("最热", "流行", "民谣", "情感", "说唱")
    val typeHomeTopList = listOf("热门", "闹钟", "专属", "每日")
    val typeRankTopList = listOf("热门榜单", "闹钟版", "个人专属", "每日铃声")


    //下载
    fun MusicDownLoad(music: MusicDataBean, context: Context, completion: (Boolean) -> Unit) {
        // The loading popup opened here is dismissed in both branches below before any toast or
        // file fetch starts.
        DialogUtils.showLoading(context, "下载中...")
        // A recordId of -1 leads to adding a record before the file step; any other id skips
        // straight to the file step.
        MusicCollectOrNotSqlite(music, 1) { recordId ->

            if (recordId == -1) {
                MusicCollectSaveAddSqlite(music, 1) { isSuccess ->
                    DialogUtils.dismissPopup()
                    if (isSuccess) {
                        // This toast appears before the audio file itself is fetched; a later
                        // fetch failure gets its own toast in MusicDownLoadStepTwo.
                        DialogUtils.showToast(context, "已下载")
                        //下载音频为手机文件
                        MusicDownLoadStepTwo(music, context, completion)

                    } else {
                        DialogUtils.showToast(context, "下载失败，请重试")
                    }
                }
            } else {
                DialogUtils.dismissPopup()
                DialogUtils.showToast(context, "已下载")
                //下载音频为手机文件
                MusicDownLoadStepTwo(music, context, completion)
            }
        }
    }

    //下载为文件
    fun MusicDownLoadStepTwo(
        music: MusicDataBean,
        context: Context,
        completion: (Boolean) -> Unit
    ) {
        // An empty path means no file named after the URL's last segment exists yet under
        // Music/music; when one exists, nothing more is done.
        val localPath = MusicLocalPath(music.url)
        if (localPath.isEmpty()) {
            // 使用GlobalScope在IO线程下载文件
            GlobalScope.launch(Dispatchers.IO) {
                // A failed fetch is told, since the record was already shown as downloaded.
                MusicDownloadAudioFile(music.url) { isSuccess ->
                    if (!isSuccess) DialogUtils.showToast(context, "下载失败，请重试")
                }
            }
        }
    }

    //下载铃声
    fun MusicDownloadAudioFile(fileUrl: String, completion: (Boolean) -> Unit) {
        DownloadRetrofitClient.instance.downloadAudioFile(fileUrl)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // A successful status with a body is streamed to disk and reports the save
                    // result; a successful status without a body reports true without writing a
                    // file.
                    if (response.isSuccessful) {
                        response.body()?.let {
                            MusicSaveAudioToFile(it, fileUrl, completion)
                        } ?: completion(true)
                    } else {
                        // Non-2xx statuses such as 404 and transport failures in onFailure both
                        // report false.
                        completion(false)
                    }

                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    completion(false)
                }
            })
    }


    //获取列表
    fun MusicFileList(
        fileName: String,
        context: Context,
        complete: (List<MusicDataBean>) -> Unit
    ) {
        //文件名为空，直接返回空列表
        if (fileName.isEmpty()) {
            // Here and on a cache hit, the callback runs at once on the caller's thread; after
            // parsing, it runs later on the main thread.
            complete(emptyList())
            return
        }
        //静态变量中有存储列表，直接取值返回
        if (MusicList.containsKey(fileName)) {
            complete(MusicList[fileName]!!)
            return
        }
        val parsedList = mutableListOf<MusicDataBean>()

        // The asset is read on the calling thread, and only the JSON parse moves to the Default
        // dispatcher. A missing asset throws from open before any callback runs.
        val data = context.assets.open("$fileName.txt").bufferedReader().use { it.readText() }
        // 使用GlobalScope在后台线程解析列表数据
        GlobalScope.launch(Dispatchers.Default) {
            // The text must be a JSON array; each element is mapped to one MusicDataBean by Gson.
            val jsonArray = JsonParser().parse(data).asJsonArray
            val gson = Gson()
            for (element in jsonArray) {
                val newData = gson.fromJson(element, MusicDataBean::class.java)
                parsedList.add(newData)
            }
            // The cache write and the callback are switched to the main thread, so MusicList is
            // only changed there.
            withContext(Dispatchers.Main) {
                if (!parsedList.isEmpty()) {
                    // For example, an asset holding [] yields an empty list that is passed to
                    // complete but not cached.
                    MusicList.put(fileName, parsedList)
                }
                complete(parsedList)
            }
        }


    }


    //url是否已经存储为文件，已存储旧执行赋值铃声等操作，未存储旧取下载
    fun MusicLocalPath(fileUrl: String): String {
        //从文件的路径中提取文件名
        val fileName = fileUrl.substringAfterLast('/', "")

        // 获取公共音乐目录路径
        val newFile = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "music/$fileName"
        )

        // For example, a URL ending in /b.mp3 maps to Music/music/b.mp3. MusicSaveAudioToFile
        // builds the name the same way, which is what lets a saved file be found here.
        if (newFile.exists()) {
           return newFile.absolutePath
        } else {
            return ""
        }
    }

    //下载url数据流转为文件
    fun MusicSaveAudioToFile(
        body: ResponseBody,
        fileUrl: String,
        completion: (Boolean) -> Unit
    ) {
        //从文件的路径中提取文件名
        val fileName = fileUrl.substringAfterLast('/', "")

        // 获取公共音乐目录路径
        val musicDirectory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "music"
        )

        // 确保目录存在
        if (!musicDirectory.exists()) {
            // Creates Music/music and any missing parents. The result is not checked, so a failure
            // shows up as an IOException when the file is opened below.
            musicDirectory.mkdirs()
        }

        // 创建文件，并在公共音乐目录中存储
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "music/$fileName"
        )
        // Both streams are closed by use even when the copy throws.
        try {
            body.byteStream().use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            // Success is reported only after the whole stream has been copied and both streams are
            // closed.
            completion(true)
        } catch (e: IOException) {
            // No truncated file is left for later checks to take as downloaded.
            file.delete()
            completion(false)
        }
    }


    //音频设置赋值
    fun MusicSet(context: Context, music: MusicDataBean, type: Int) {
        // When the file is missing it is fetched first, and MusicSetStepTwo resolves the path
        // again itself.
        val localPath = MusicLocalPath(music.url)
        if (!localPath.isEmpty()) {
            //已保存，直接设置
            MusicSetStepTwo(context, music, type)
        } else {
            //先下载，再设置
            DialogUtils.showLoading(context, "音频处理中")
            MusicDownloadAudioFile(music.url) { isSuccess ->
                DialogUtils.dismissPopup()
                if (isSuccess) {
                    MusicSetStepTwo(context, music, type)
                } else {
                    DialogUtils.showToast(context, "音频处理失败，无法设置铃声，请重试")
                }
            }
        }

    }

    //设置赋值
    fun MusicSetStepTwo(context: Context, music: MusicDataBean, type: Int) {
        // Both calls in MusicSet reach this only after the file was found or a download reported
        // success.
        val localPath = MusicLocalPath(music.url)
        // Maps the dialog choice to the ringtone type flag: 0 (alarm) → 4, 1 (notification) → 2,
        // any other value (ringtone) → 1.
        val ringtoneType = when (type) {
            0 -> RingtoneManager.TYPE_ALARM
            1 -> RingtoneManager.TYPE_NOTIFICATION
            else -> RingtoneManager.TYPE_RINGTONE
        }
        //Android 10以上设置铃声方法不同
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 (Q), the path, type and title go to the Q variant. Below that, the title
            // gets an .mp3 suffix, so a title of "Rain" becomes "Rain.mp3".
            RingManageUtil.setRingtoneAndroidQ(context, localPath, ringtoneType, music.title)
        } else {
            RingManageUtil.setRingtone(context, ringtoneType, localPath, music.title + ".mp3")
        }
    }


    //分享
    fun MusicShare(
        music: MusicDataBean,
        context: Context,
    ) {
        val localPath = MusicLocalPath(music.url)
        if (!localPath.isEmpty()) {
            //已保存，直接分享
            MusicShareStepTwo(music, context)
        } else {
            // Follows the same fetch-then-act pattern as MusicSet, with its own loading text and
            // failure toast.
            DialogUtils.showLoading(context, "音频处理中")
            MusicDownloadAudioFile(music.url) { isSuccess ->
                DialogUtils.dismissPopup()
                if (isSuccess) {
                    MusicShareStepTwo(music, context)
                } else {
                    DialogUtils.showToast(context, "音频处理失败，无法分享，请重试")
                }
            }
        }
    }


    fun MusicShareStepTwo(
        music: MusicDataBean,
        context: Context,
    ) {
        val localPath = MusicLocalPath(music.url)
        // The authority must match a FileProvider declared as <package>.fileprovider whose paths
        // cover Music/music; otherwise getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            File(localPath)
        )
        // Only the stream URI is attached, and the chooser title is the track title. The context
        // is cast to Activity to start the chooser, so a non-Activity context throws
        // ClassCastException.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "audio/*"
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        (context as Activity).startActivity(
            Intent.createChooser(
                shareIntent,
                music.title
            )
        )
    }

    //初始化所有列表数据
    fun initAllMusicList(context: Context) {
        // Fills the MusicList cache for both home lists. The callbacks ignore their results
        // because MusicFileList stores each non-empty parse itself.
        typeHomeList.forEach { fileName ->
            MusicFileList(fileName, context) { music_list ->

            }
        }
        typeHomeTopList.forEach { fileName ->
            MusicFileList(fileName, context) { music_list ->

            }
        }
    }

    //音频点击弹窗
    fun musicSetOpen(
        type: Int,
        fromType: Int = 0,
        music: MusicDataBean,
        context: Context,
        completion: (Int) -> Unit
    ) {

        // Each type value is checked separately, so exactly one branch runs for types 1 to 5 and
        // none runs for other values.
        if (type == 1) { //设置铃声
            val drawTipsView =
                MusicSetTipFragment(context, object : MusicSetTypeListener {
                    // The type chosen in the dialog shadows the outer type and is passed to the
                    // hosting activity, which must be a BaseActivity.
                    override fun sureSelectMusicSetType(type: Int) {
                        (context as BaseActivity<*>).requestMusicSet(music, type)
                    }
                })
            XPopup.Builder(context).apply {
                e(false)
                d(false)
                asCustom(drawTipsView)
            }
            drawTipsView.F()
        }
        if (type == 2) {
            // completion is not passed on for this type.
            MusicDownLoad(music, context) { isSuccess ->

            }
        }
        if (type == 3) { //分享
            MusicShare(music, context)
        }
        if (type == 4) {//收藏
            // Uses the callee's default flag rather than the 1 used in MusicDownLoad. A found id
            // removes the record, and -1 adds one.
            MusicCollectOrNotSqlite(music) { recordId ->
                if (recordId == -1) {
                    MusicCollectSaveAddSqlite(music) { it ->
                        if (it) {
                            DialogUtils.showToast(context, "已收藏")
                            // completion receives 1 when the record is added or removed and 0 only
                            // when adding fails; a failed removal invokes nothing.
                            completion.invoke(1)
                        } else {
                            DialogUtils.showToast(context, "收藏失败")
                            completion.invoke(0)
                        }
                    }
                } else {
                    // Removes the record by the id found in the lookup, with flag 0.
                    MusicCollectDelete(recordId, 0) { it ->
                        if (it) {
                            DialogUtils.showToast(context, "已取消收藏")
                            completion.invoke(1)
                        } else {
                            DialogUtils.showToast(context, "取消收藏失败，请重试")
                        }
                    }
                }
            }
        }
        if (type == 5) { //删除
            val drawTipsView =
                MusicDeleteTipFragment(
                    context,
                    fromType - 1,
                    object : MusicDeleteListener {
                        override fun sureDelete() {
                            // Deletes by the track's own id, unlike type 4, which uses the
                            // looked-up record id.
                            MusicCollectDelete(music.id, fromType - 1) { it ->
                                if (it) {
                                    DialogUtils.showToast(context, "已删除")
                                    completion.invoke(1)
                                } else {
                                    DialogUtils.showToast(context, "删除失败，请重试")
                                }
                            }
                        }

                    })
            XPopup.Builder(context).apply {
                e(false)
                d(false)
                asCustom(drawTipsView)
            }
            drawTipsView.F()
        }
    }
}
