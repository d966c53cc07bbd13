/*
 * Configures the TopOn ATSDK mediation layer and its GDT, Kuaishou, Pangle (TT) and Baidu
 * adapters. initAdSdk sets the channel, initialises and starts ATSDK, then installs a custom
 * controller for each network. Each controller answers that adapter's questions about which device
 * data it may use. Overrides that return false deny that access, and overrides that return the
 * super value keep the library default. The adapter settings are applied after ATSDK.start()
 * within this single call.
 */
package com.ralrezo.spybk5j.adManger.toponad

import android.content.Context
import com.anythink.core.api.ATSDK
import com.anythink.network.baidu.BaiduATCustomController
import com.anythink.network.baidu.BaiduATInitManager
import com.anythink.network.gdt.GDTATCustomController
import com.anythink.network.gdt.GDTATInitManager
import com.anythink.network.ks.KSATCustomController
import com.anythink.network.ks.KSATInitManager
import com.anythink.network.toutiao.TTATInitManager
import com.baidu.mobads.sdk.api.BDAdConfig
import com.bytedance.sdk.openadsdk.TTCustomController
import com.qq.e.comm.managers.setting.GlobalSetting

/**
 * 广告 sdk 初始化
 */
fun initAdSdk(context: Context) {
    // The channel and app credentials are set before start(), so the SDK starts with them.
    ATSDK.setChannel("vivo")
    ATSDK.init(context, "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY")
    ATSDK.start()
    // Returning false tells the GDT adapter not to use the MAC address.
    GDTATInitManager.getInstance().setGDTATCustomController(object : GDTATCustomController() {
        override fun isCanUseMacAddress(): Boolean {
            return false
        }
    })
    // Turns off GDT's collection of installed-app status; the same call with the same value
    // appears again further down.
    GlobalSetting.setEnableCollectAppInstallStatus(false)
    KSATInitManager.getInstance().setKSATCustomController(object : KSATCustomController() {
        // Tells the Kuaishou adapter not to read the list of nearby Wi-Fi networks.
        override fun getCanReadNearbyWifiList(): Boolean {
            return false
        }
    })
    // Only alist is forced to false. Every other override returns the super value, so those
    // answers stay at the library defaults.
    TTATInitManager.getInstance().setTtCustomController(object : TTCustomController() {
        override fun alist(): Boolean {
            return false
        }

        override fun getDevImei(): String? {
            return super.getDevImei()
        }

        override fun getDevOaid(): String? {
            return super.getDevOaid()
        }

        override fun getMacAddress(): String? {
            return super.getMacAddress()
        }

        override fun isCanUseLocation(): Boolean {
            return super.isCanUseLocation()
        }

        override fun isCanUsePhoneState(): Boolean {
            return super.isCanUsePhoneState()
        }

        override fun isCanUseWifiState(): Boolean {
            return super.isCanUseWifiState()
        }

        override fun isCanUseWriteExternal(): Boolean {
            return super.isCanUseWriteExternal()
        }
    })
    // The map goes to GlobalSetting unchanged, and the GDT SDK reads its key and value.
    val disableMap: MutableMap<String, Boolean> = HashMap()
    disableMap["hieib"] = false
    GlobalSetting.setConvOptimizeInfo(disableMap)
    // A second GDT controller is passed to the same setter. It overrides only
    // getAgreePrivacyStrategy, and that method returns the default value.
    GDTATInitManager.getInstance().setGDTATCustomController(object : GDTATCustomController() {
        override fun getAgreePrivacyStrategy(): Boolean {
            return super.getAgreePrivacyStrategy()
        }
    })
    GlobalSetting.setEnableCollectAppInstallStatus(false)
    // Both extra parameters are passed as the string "false", not as booleans. The builder is
    // handed to the Baidu adapter's init manager.
    val builder: BDAdConfig.Builder = BDAdConfig.Builder()
    builder.putExtraParam("pk_change_rc", "false")
    builder.putExtraParam("mi_market_rc", "false")
    BaiduATInitManager.getInstance().setBDAdConfigBuilder(builder)
    // The Baidu adapter is denied the app list and app-update permissions. Device info, location,
    // OAID, device ID, running apps and storage keep their defaults.
    BaiduATInitManager.getInstance().setBaiduATCustomController(object : BaiduATCustomController() {
        override fun getPermissionAppList(): Boolean {
            return false
        }

        override fun getPermissionAppUpdate(): Boolean {
            return false
        }

        override fun getPermissionDeviceInfo(): Boolean {
            return super.getPermissionDeviceInfo()
        }

        override fun getPermissionLocation(): Boolean {
            return super.getPermissionLocation()
        }

        override fun getPermissionOAID(): Boolean {
            return super.getPermissionOAID()
        }

        override fun getPermissionReadDeviceID(): Boolean {
            return super.getPermissionReadDeviceID()
        }

        override fun getPermissionRunningApp(): Boolean {
            return super.getPermissionRunningApp()
        }

        override fun getPermissionStorage(): Boolean {
            return super.getPermissionStorage()
        }
    })
}
