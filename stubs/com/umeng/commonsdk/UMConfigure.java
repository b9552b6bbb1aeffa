package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's common SDK (com.umeng.umsdk:common, served, but its bytecode fails the JVM's
 * verifier, so it cannot load under Robolectric): keeps the app key the app configures, for
 * PushAgent.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    static String appKey;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
    }

    public static String getAppKey() {
        return appKey;
    }
}
