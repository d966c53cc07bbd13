/*
 * Keeps the privacy-agreement and user-registration flags in the private "recent" preferences
 * file, and gets the device OAID before continuing. getPreferences resolves that file from any
 * Context and returns null for anything else, so every caller has to handle a missing store.
 * fetchOaid caches the id on AdController, so later calls skip the SDK. registerUserIfNeeded sends
 * its request on a background coroutine and records success in the same file.
 */
package com.app.tool

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.ralrezo.spybk5j.ads.AdController
import com.ralrezo.spybk5j.net.NetworkClient
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PrivacyHelper {

    private val RATE_MAP= mapOf<String,Double>(
        "青海" to .371,
        "内蒙古" to .415,
        "宁夏" to .4486,
        "贵州" to .4556,
        "新疆" to .4750,
        "山西" to .4770,
        "西藏" to .4800,
        "云南" to .4830,
        "北京" to .4883,
        "天津" to .4900,
        "陕西" to .4983,
        "福建" to .4983,
        "辽宁" to .5000,
        "黑龙江" to .5100,
        "甘肃" to .5100,
        "重庆" to .5200,
        "河北" to .5200,
        "四川" to .5224,
        "吉林" to .5250,
        "江苏" to .5283,
        "广西" to .5283,
        "浙江" to .5380,
        "湖北" to .5580,
        "河南" to .5600,
        "安徽" to .5653,
        "山东" to .5769,
        "广东" to .5802,
        "湖南" to .5880,
        "江西" to .6000,
        "海南" to .6083,
        "上海" to .6170
    )

    private val CITY_RATE_MAP = mapOf(
        "河北" to 5.23,
        "北京" to 5.0,
        "天津" to 4.9,
        "吉林" to 4.55,
        "河南" to 4.4,
        "山东" to 4.2,
        "云南" to 4.2,
        "上海" to 4.05,
        "陕西" to 3.8,
        "广东" to 3.55,
        "重庆" to 3.5,
        "青海" to 3.42,
        "内蒙古" to 3.4,
        "宁夏" to 3.4,
        "黑龙江" to 3.35,
        "福建" to 3.35,
        "辽宁" to 3.3,
        "新疆" to 3.2,
        "江苏" to 3.04,
        "四川" to 3.03,
        "江西" to 2.98,
        "浙江" to 2.9,
        "安徽" to 2.85,
        "贵州" to 2.82,
        "山西" to 2.8,
        "甘肃" to 2.7,
        "广西" to 2.69,
        "海南" to 2.6,
        "湖南" to 2.58,
        "湖北" to 2.47,
        "西藏" to 2.34
    )

    /**
     * Callers treat a null result as not agreed, and for registration as still needing it.
     */
    fun getPreferences(objc: Any): SharedPreferences? {
        return when (objc) {
            is Context -> objc.getSharedPreferences("recent", Context.MODE_PRIVATE)
            is Activity -> objc.getSharedPreferences("recent", Context.MODE_PRIVATE)
            else -> null
        }
    }

    fun isAgreed(objc: Any): Boolean {
        // With null preferences the comparison is null == 1, which is false, and a missing key
        // reads as 0.
        return getPreferences(objc)?.getInt("splahAgree", 0) == 1
    }

    fun setAgreed(objc: Any) {
        val pref = getPreferences(objc) ?: return
        // Skips the write when the flag is already set; commit is synchronous, so the flag is on
        // disk before this returns.
        if (pref.getInt("splahAgree", 0) == 1) return

        val editor = pref.edit()
        editor.putInt("splahAgree", 1)
        editor.commit()
    }

    /**
     * When a non-empty id is already cached, completion runs at once on the caller's thread.
     * Otherwise it runs from the UMConfigure callback, after the id has been stored.
     */
    fun fetchOaid(context: Context,completion: () -> Unit) {
        fun onGetOaid(s:String){
            AdController.deviceId = s
            completion()
        }
        var oid = AdController.deviceId
        if(oid!=null && oid.isNotEmpty()){
            completion()
        }else{
            UMConfigure.getOaid(context, OnGetOaidListener { s ->
                onGetOaid(s)
            })
        }
    }

    fun registerUserIfNeeded(objc: Any) {
        val sharedPreferences = getPreferences(objc)
        // A null store always counts as needing registration, and because nothing can then be
        // recorded, every call sends the request again.
        val shouldRegister = sharedPreferences == null || sharedPreferences.getInt("userRegist", 0) == 0

        if (shouldRegister) {
            // The call returns at once. Calls made before the first response arrives each launch
            // their own request.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = NetworkClient.instance.customRegisterRequest()

                    // Only a 200 code marks the user as registered; other codes and exceptions
                    // leave the flag at 0, so the next call retries.
                    if (response.code.toInt() == 200 && sharedPreferences != null) {
                        val editor = sharedPreferences.edit()
                        editor.putInt("userRegist", 1)
                        editor.commit()
                    }
                }catch (e: Exception){
                    // registration failures are ignored
                }
            }
        }
    }
}
