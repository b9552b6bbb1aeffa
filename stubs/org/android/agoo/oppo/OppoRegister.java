package org.android.agoo.oppo;

import android.content.Context;
import android.os.Build;
import android.util.Log;

/**
 * Stand-in for Umeng's OPPO push channel, which is not served: the channel only works on an OPPO
 * phone with OPPO's push service, and neither is on this host, so registering logs that the
 * channel is unavailable; pushes still come through Umeng's own channel.
 */
public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
        if ("oppo".equalsIgnoreCase(Build.MANUFACTURER)) {
            Log.w("OppoRegister", "OPPO push service is not available in this build");
        }
    }
}
