package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Xiaomi push SDK's client (not served): registering needs Xiaomi's push service,
 * which is not on this host, so it logs that the channel is unavailable.
 */
public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
        Log.w("MiPushClient", "Xiaomi push service is not available in this build");
    }
}
