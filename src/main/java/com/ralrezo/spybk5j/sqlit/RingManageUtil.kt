/*
 * Makes a local audio file the device's ringtone, notification or alarm sound by registering it in
 * MediaStore and storing the resulting content URI as the system default. setRingtone registers
 * the file at its absolute path, deletes any earlier entry for that path and inserts it again.
 * setRingtoneAndroidQ creates a new named entry under a relative folder and copies the file's
 * bytes into it. Both call RingtoneManager.setActualDefaultRingtoneUri and also write the URI into
 * extra Settings.System keys, ignoring failures on those keys. Writing system settings needs the
 * write-settings grant, which isNeedRequestWriteSettings checks.
 */
package com.ralrezo.spybk5j.sqlit

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.ralrezo.spybk5j.popup.DialogUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream

object RingManageUtil {
    /**
     * Reads the DATA column, a file path, of the first row for a content URI; a null URI or null
     * cursor throws through !!.
     */
    private fun getFilePathFromContentUri(selectedUri: Uri?, contentResolver: ContentResolver): String {
        val filePath: String
        val filePathColumn = arrayOf(MediaStore.MediaColumns.DATA)
        val selectedCursor = contentResolver.query(selectedUri!!, filePathColumn, null, null, null)!!
        selectedCursor.moveToFirst()
        val columnIndex = selectedCursor.getColumnIndex(filePathColumn[0])
        filePath = selectedCursor.getString(columnIndex)
        selectedCursor.close()
        return filePath
    }

   /**
    * The current millisecond time gives each inserted entry a distinct name, so "song" at time 123
    * becomes "song_time_123".
    */
   private  fun getName(name :String):String{
         return "${name}_time_${System.currentTimeMillis()}"
    }

    /**
     * Returns true only on API 23 and above when the app cannot yet write system settings; older
     * levels have no runtime grant, so the result is false.
     */
    fun isNeedRequestWriteSettings(context:FragmentActivity):Boolean{
        return if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            Settings.System.canWrite(context).not()
        }else{
            false
        }
    }
    /**
     * Opens the system screen that grants write-settings to this package; the result comes back to
     * the activity with request code 110.
     */
    private  fun requestWriteSettings(context:FragmentActivity){
       var intent=  Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
         intent.setData( Uri.parse("package:" +  context.getPackageName()));
        context.startActivityForResult( intent,110);
    }

    /**
     * @param type: 1,来电铃声  2，通知铃声 ,4  闹钟铃声
     * @param path 音乐的路径
     *
     */
    @SuppressLint("Range")
    fun setRingtone(context: Context, type: Int, path: String, title: String?) {
        // deleteId holds the _ID of the MediaStore entry found for path, or "" when none is found;
        // it is later compared with each current default so that a default pointing at the
        // replaced entry follows the new one.
        var deleteId=""

        // All three current defaults are read before anything changes, so each one can be written
        // back as it was unless it gets redirected below.
        var defaultRingtoneUri= RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)
        var defaultNotificationUri= RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION)
        var defaultAlarmUri= RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM)
        Log.d("setRingtone", "getActualDefaultRingtoneUri, oldRingtoneUri=" + defaultRingtoneUri)
        Log.d("setRingtone", "getActualDefaultRingtoneUri, oldNotification=" + defaultNotificationUri)
        Log.d("setRingtone", "getActualDefaultRingtoneUri, oldAlarm=" + defaultAlarmUri)
        val sdfile = File(path)
        val newUriValues = ContentValues()
        newUriValues.put(MediaStore.MediaColumns.DATA, sdfile.absolutePath)
        newUriValues.put(MediaStore.MediaColumns.TITLE, title)
        newUriValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3")
        newUriValues.put(MediaStore.Audio.Media.IS_RINGTONE, true)
        newUriValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
        newUriValues.put(MediaStore.Audio.Media.IS_ALARM, true)
        newUriValues.put(MediaStore.Audio.Media.IS_MUSIC, true)



        // getContentUriForPath chooses the audio table from the path; a missing file returns here
        // with no toast and no change.
        val uri = MediaStore.Audio.Media.getContentUriForPath(sdfile.absolutePath)
        if (!sdfile.exists()) {
            Log.e("setRingtone", "File does not exist: " + sdfile.absolutePath)
            return
        }
        Log.d("setRingtone", "getContentUriForPath, uri=$uri")


        var newUri= context.contentResolver.insert(uri!!, newUriValues)



        var cursor:Cursor?=null
        try { // 查询是否已经存在相同的铃声
            // Finds the entry registered under this exact path string. Any exception, including a
            // null cursor, leaves deleteId as "" and cursor as null, which skips the
            // delete-and-reinsert step.
            cursor=     context.contentResolver.query(uri, null, "_data=?", arrayOf<String>(path), null)!!

            deleteId= if(cursor.moveToFirst()){
                 cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            }else{
                ""
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            deleteId=""
            cursor=null
        }



        if (cursor != null ) {
            // Deletes every entry at this absolute path, which includes the one just inserted,
            // then inserts again so that newUri names one fresh entry.
            try { // 删除之前存在相同的铃声文件
                Log.e("setRingtone","deleteId:$deleteId")
                val where = MediaStore.MediaColumns.DATA + "=?"
                context.contentResolver.delete(uri, where, arrayOf(sdfile.absolutePath))
                newUri= context.contentResolver.insert(uri, newUriValues)
                cursor.close()
            } catch (ex: Exception) {
                ex.printStackTrace()
                cursor.close()
            }
        }
        // newUri is null only when the last insert produced no entry; that case shows the failure
        // toast and leaves the defaults untouched.
        if(newUri!=null) {
            Log.d(
                "setRingtone", "setRingtone uriPath: "+ getFilePathFromContentUri(newUri,context.contentResolver)
                        +"\n" +" ,newUri=$newUri"
            )
            // The last segment of a MediaStore URI such as .../audio/media/42 is "42", the same
            // text form as the _ID stored in deleteId.
            val ringtoneId=    if (defaultRingtoneUri != null) defaultRingtoneUri.lastPathSegment else ""
            val notificationId= if (defaultNotificationUri != null) defaultNotificationUri.lastPathSegment else ""
            val alarmId= if (defaultAlarmUri != null) defaultAlarmUri.lastPathSegment else ""

            // A type switches to newUri when it is the requested type or when its default was the
            // replaced entry. For example, type 1 with alarm id "42" and deleteId "42" updates
            // both the ringtone and the alarm. When no default exists and no row was found, both
            // sides are "", so that type is switched as well.
            if(type==RingtoneManager.TYPE_RINGTONE||ringtoneId==deleteId){
                defaultRingtoneUri=newUri
            }
            if(type==RingtoneManager.TYPE_NOTIFICATION||notificationId==deleteId){
                defaultNotificationUri=newUri
            }
            if(type==RingtoneManager.TYPE_ALARM||alarmId==deleteId){
                defaultAlarmUri=newUri
            }

            // All three defaults are written back even when unchanged, and these calls sit outside
            // any try, unlike the extra keys below.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, defaultRingtoneUri)

            // The extra key is written only for the ringtone type; any exception is swallowed so
            // the later writes still run.
            if (type== RingtoneManager.TYPE_RINGTONE)
            try {
                Settings.System.putString(context.contentResolver,"ringtone2",defaultRingtoneUri.toString())
            }     catch (e:Exception){

            }



            RingtoneManager.setActualDefaultRingtoneUri(
                context,
                RingtoneManager.TYPE_NOTIFICATION,defaultNotificationUri)

            // For the notification type the URI is also written to several more keys, each in its
            // own try so that one rejected key does not stop the others.
            if (type== RingtoneManager.TYPE_NOTIFICATION)
            try {
                Settings.System.putString(context.contentResolver,"message",defaultNotificationUri.toString())
            }     catch (e:Exception){
            }
                 if (type== RingtoneManager.TYPE_NOTIFICATION)
                try {
                    Settings.System.putString(context.contentResolver,"sms_received_sound_slot_1",defaultNotificationUri.toString())
                }   catch (e:Exception){ }
                if (type== RingtoneManager.TYPE_NOTIFICATION)
                try {
                    Settings.System.putString(context.contentResolver,"sms_received_sound_slot_2",defaultNotificationUri.toString())
                }   catch (e:Exception){ }

                if (type== RingtoneManager.TYPE_NOTIFICATION)
                try {
                    Settings.System.putString(context.contentResolver,"oplus_customize_sms_notification_sound",defaultNotificationUri.toString())
                }   catch (e:Exception){ }

                if (type== RingtoneManager.TYPE_NOTIFICATION)
                try {
                    Settings.System.putString(context.contentResolver,"message_sound",defaultNotificationUri.toString())
                }   catch (e:Exception){ }


            RingtoneManager.setActualDefaultRingtoneUri(
                context,
                RingtoneManager.TYPE_ALARM, defaultAlarmUri)


            // Only types 1, 2 and 4 show a success toast; any other type shows none.
            when(type){
                RingtoneManager.TYPE_RINGTONE->Toast.makeText(context.applicationContext, "设置来电铃声成功！", Toast.LENGTH_SHORT).show()
                RingtoneManager.TYPE_NOTIFICATION->Toast.makeText(context.applicationContext, "设置通知铃声成功！", Toast.LENGTH_SHORT).show()
                RingtoneManager.TYPE_ALARM->Toast.makeText(context.applicationContext, "设置闹钟铃声成功！", Toast.LENGTH_SHORT).show()
            }
        }else{
            DialogUtils.showToast(context,"铃声设置失败")
        }
    }

    /**
     * Creates a new entry in the external audio collection on every call, even for the same file,
     * and copies the file into it. Only the default for the given type changes; the other defaults
     * stay as they were.
     */
    fun setRingtoneAndroidQ(context: Context, ringtoneFilePath: String, type: Int,name:String) {
        val soundFile=  File(ringtoneFilePath)
        var uri:Uri?=null
        Log.d("setRingtone","---setRingtoneAndroidQ---" + soundFile.path)
             val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, getName(name)) //文件名
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-mpeg") //文件mime类型
            values.put(MediaStore.Images.Media.TITLE, getName(name))
            // The RELATIVE_PATH column is recognized only from API 29, where it places the entry
            // in a subfolder of Music.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Music/laogeduoduo")
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true)
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
            values.put(MediaStore.Audio.Media.IS_ALARM, true)
            values.put(MediaStore.Audio.Media.IS_MUSIC, true)

            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            val resolver =  context.getContentResolver()
            val insertUri = resolver.insert(uri, values)
            Log.d("setRingtone", "insertUri: $insertUri")
            // The path lookup runs only when insertUri is non-null.
            Log.d("setRingtone", "setRingtoneAndroidQ uriPath: "+ insertUri?.let { getFilePathFromContentUri(it,context.contentResolver) })
            if (insertUri != null) {
                try {
                    // Copies in 1024-byte chunks until read returns -1, and each write passes len,
                    // so a final chunk of 300 bytes writes only those 300.
                    val os: OutputStream? = resolver.openOutputStream(insertUri)
                    if (os != null) os.use {
                        val buffer = ByteArray(1024)

                        FileInputStream(soundFile).use { inputStream ->
                            var len: Int = 0
                            while ((inputStream.read(buffer).also { len = it }) != -1) {
                                os.write(buffer, 0, len)
                            }
                        }
                    }

                } catch (e: FileNotFoundException) {
                    // A missing source file or a write error returns before any default changes;
                    // the inserted entry already exists at that point.
                    e.printStackTrace()
                    DialogUtils.showToast(context,"铃声设置失败")
                    return
                } catch (e: IOException) {
                    e.printStackTrace()
                    DialogUtils.showToast(context,"铃声设置失败")
                    return
                }
            } else {
                DialogUtils.showToast(context,"铃声设置失败")
                return
            }
            // Reached only when the copy succeeded.
            RingtoneManager.setActualDefaultRingtoneUri(
                context,
                type, insertUri)

        // The notification type mirrors the URI into the same extra keys as setRingtone, and each
        // failure is ignored.
        if (type== RingtoneManager.TYPE_NOTIFICATION)
            try {
                Settings.System.putString(context.contentResolver,"message",insertUri.toString())
            }     catch (e:Exception){
            }
            if (type== RingtoneManager.TYPE_NOTIFICATION)
            try {
                Settings.System.putString(context.contentResolver,"message_sound",insertUri.toString())
            }   catch (e:Exception){ }
            if (type== RingtoneManager.TYPE_NOTIFICATION)
            try {
                Settings.System.putString(context.contentResolver,"sms_received_sound_slot_1",insertUri.toString())
            }   catch (e:Exception){ }
            if (type== RingtoneManager.TYPE_NOTIFICATION)
            try {
                Settings.System.putString(context.contentResolver,"sms_received_sound_slot_2",insertUri.toString())
            }   catch (e:Exception){ }

        if (type== RingtoneManager.TYPE_NOTIFICATION)
            try {
                Settings.System.putString(context.contentResolver,"oplus_customize_sms_notification_sound",insertUri.toString())
            }   catch (e:Exception){ }


            // Only the ringtone type also writes the ringtone2 key, and any exception there is
            // ignored.
            if (type== RingtoneManager.TYPE_RINGTONE)
            try {
                Settings.System.putString(context.contentResolver,"ringtone2",insertUri.toString())
            }     catch (e:Exception){

            }


            Log.d("setRingtone", "insertUri: $insertUri")

        // Shown only after the insert and copy worked.
        Toast.makeText(context,"铃声设置完成",  Toast.LENGTH_SHORT).show()
    }


}
