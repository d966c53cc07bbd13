package com.ralrezo.spybk5j.ui.home

import android.app.admin.DeviceAdminReceiver

/**
 * Device admin component whose force-lock policy (xml/device_admin) lets the app call lockNow.
 */
class AdminReceiver : DeviceAdminReceiver()
