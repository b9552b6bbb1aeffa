package org.android.agoo.huawei;

import android.app.Application;
import android.os.Build;
import android.util.Log;

/**
 * Stand-in for Umeng's Huawei push channel, which is not served: the channel only works on a
 * Huawei phone with Huawei's push service, and neither is on this host, so registering logs that
 * the channel is unavailable; pushes still come through Umeng's own channel.
 */
public class HuaWeiRegister {
    public static void register(Application application) {
        if ("huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER)) {
            Log.w("HuaWeiRegister", "Huawei push service is not available in this build");
        }
    }
}
