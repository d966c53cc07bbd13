// Stand-in for the AnyThink (TopOn) ad SDK, which is not served: init keeps its arguments, and no
// ad is ever available unless a test turns on setTestAdAvailable(true).
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static String channel;
    public static String appId;
    public static String appKey;
    private static boolean testAdAvailable;

    public static void setChannel(String channel) {
        ATSDK.channel = channel;
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }

    public static void start() {
    }

    /** Test hook: whether the stand-in has an ad to give (default false). Only tests call this. */
    public static void setTestAdAvailable(boolean available) {
        testAdAvailable = available;
    }

    public static boolean isTestAdAvailable() {
        return testAdAvailable;
    }
}
