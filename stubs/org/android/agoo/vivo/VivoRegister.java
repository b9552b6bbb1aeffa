package org.android.agoo.vivo;

import android.content.Context;
import android.os.Build;
import android.util.Log;

/**
 * Stand-in for Umeng's vivo push channel, which is not served: the channel only works on a vivo
 * phone with vivo's push service, and neither is on this host, so registering logs that the
 * channel is unavailable; pushes still come through Umeng's own channel.
 */
public class VivoRegister {
    public static void register(Context context) {
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            Log.w("VivoRegister", "vivo push service is not available in this build");
        }
    }
}
