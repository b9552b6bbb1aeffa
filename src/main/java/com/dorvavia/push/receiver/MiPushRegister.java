package com.dorvavia.push.receiver;

import android.content.Context;
import android.os.Build;

import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * Registers the Xiaomi push channel with the app's Xiaomi id and key. Only Xiaomi phones have
 * Xiaomi's push service; elsewhere pushes come through Umeng's own channel.
 */
public class MiPushRegister {
    public static void register(Context context, String appId, String appKey) {
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            MiPushClient.registerPush(context.getApplicationContext(), appId, appKey);
        }
    }
}
