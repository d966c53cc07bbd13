// Stand-in for the UMeng analytics SDK, which is not served: init keeps its arguments, and the
// device id asked for is the device's own Android id.
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;
    public static String appKey;
    public static String channel;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    /** Answers on the main thread with Settings.Secure.ANDROID_ID, or "" when the device has none. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String result = id == null ? "" : id;
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(result));
    }
}
