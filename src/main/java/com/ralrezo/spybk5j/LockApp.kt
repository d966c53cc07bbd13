/*
 * Application class that, when created, sets up screen adaptation, loads ad state, starts watching
 * for networks with internet access and initialises four SQLite-backed stores. The network
 * callback updates the shared connected flag. Each time a network becomes available it calls
 * loadSwitchInfo, which fetches the switch list in the background and caches it in switchDates.
 * Other code reads connected and switchDates from the application instance. switchDates stays null
 * until a fetch returns code 200.
 */
package com.ralrezo.spybk5j

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.ViewModelProvider
import com.ralrezo.spybk5j.ads.AdController
import com.ralrezo.spybk5j.base.CustomApp
import com.ralrezo.spybk5j.net.NetworkClient
import com.ralrezo.spybk5j.net.SwitchDateBean
import com.ralrezo.spybk5j.sqlit.SaveDataBean
import com.ralrezo.spybk5j.sqlit.SaveDetailDataBean
import com.ralrezo.spybk5j.sqlit.SaveScDataBean
import com.ralrezo.spybk5j.sqlit.SaveScanDataBean
import com.ralrezo.spybk5j.ui.home.tool.FloatingBallViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits

class LockApp : CustomApp() {
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    /**
     * Created on first access through an AndroidViewModelFactory bound to the application, so
     * every caller of this property shares one instance for the life of the process.
     */
    val floatingBallViewModel: FloatingBallViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(this).create(
            FloatingBallViewModel::class.java)
    }

    /**
     * Set to true in onAvailable and to false in onLost, on the ConnectivityManager callback
     * thread, and read by loadSwitchInfo.
     */
    var connected = false
    var switchDates: List<SwitchDateBean>? = null

    /**
     *加载开关数据，检查网络时会自动调用（连网才去拉数据）
     */
    fun loadSwitchInfo() {
        // With no network the request is skipped; the next onAvailable calls this method again.
        if (!connected) return
        // Once the list is cached no more requests are made, so a later reconnect does not refresh
        // it.
        if (switchDates == null) {
            CoroutineScope(Dispatchers.Default).launch {
                try {
                    val bean = NetworkClient.instance.appSwitchInfoListRequest()
                    // Only a code that converts to 200 stores the data. Any other code leaves
                    // switchDates null, so the next onAvailable tries again.
                    if (bean.code?.toInt() == 200) {
                        switchDates = bean.data
                    }
                } catch (e: Exception) {
                    // Network or parsing failures are dropped silently; switchDates stays null, so
                    // the fetch is retried on the next onAvailable.
                    return@launch
                }
            }
        }
    }

    fun initAutoSize() {
        // Sizes scale against the screen width. Only pt subunits are adapted, and dp and sp keep
        // their system values.
        AutoSizeConfig.getInstance()
            .setBaseOnWidth(true)
            .unitsManager
            .setSupportDP(false)
            .setSupportSP(false)
            .setSupportSubunits(Subunits.PT)
    }

    /**
     *检查网络环境 加载开关数据
     */
    fun listenNetwork() {
        connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only networks that report internet capability trigger the callback below.
        val networkRequest = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connected = true
                loadSwitchInfo()
            }

            override fun onLost(network: Network) {
                connected = false
            }
        }
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    //初始化SQLITE
    override fun onCreate() {
        super.onCreate()
        initAutoSize()
        AdController.loadAdStats(this)
        // The network watch starts before the databases are initialised; the switch fetch does not
        // use them.
        listenNetwork()
        SaveScDataBean.initSqlist(this)//初始化sqlite
        SaveDataBean.initSqlist(this)//初始化sqlite
        SaveScanDataBean.initSqlist(this)//初始化sqlite
        SaveDetailDataBean.initSqlist(this)//初始化sqlite
    }

    companion object {

    }
}
